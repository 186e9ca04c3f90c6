/*
 * Holds a settings layout's views as public final fields: three buttons, numbered frames,
 * dividers, labels, swipe-disabled switches and six frame containers. A concrete subclass looks
 * the views up and hands them to the protected constructor. That constructor forwards the binding
 * component, root and local field count to ViewDataBinding and then assigns every field once. The
 * class has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  /**
   * The three buttons are filled from parameters with different names: resetButton, saveButton and
   * secondButton, in that order.
   */
  public final MaterialButton buttonReset;

  public final MaterialButton buttonSave;

  public final MaterialButton buttonCancel;

  public final FrameLayout frameFifth;

  public final FrameLayout frameFirst;

  public final FrameLayout frameFourth;

  public final FrameLayout frameSecond;

  public final FrameLayout frameSixth;

  public final FrameLayout frameThird;

  public final View dividerFifth;

  public final View dividerFirst;

  public final View dividerFourth;

  public final View dividerSecond;

  public final View dividerSixth;

  public final View dividerThird;

  public final TextView labelFifth;

  public final TextView labelFirst;

  public final TextView labelFourth;

  public final TextView labelSecond;

  /**
   * Numbering is not uniform across groups. Labels go up to seventh and switches up to ninth,
   * while frames and dividers stop at sixth. As a result, an ordinal does not always have a
   * matching view in every group.
   */
  public final TextView labelSeventh;

  public final TextView labelSixth;

  public final TextView labelThird;

  public final SwipeDisabledSwitch switchEighth;

  public final SwipeDisabledSwitch switchFifth;

  public final SwipeDisabledSwitch switchFirst;

  public final SwipeDisabledSwitch switchFourth;

  public final SwipeDisabledSwitch switchNinth;

  public final SwipeDisabledSwitch switchSecond;

  public final SwipeDisabledSwitch switchSeventh;

  public final SwipeDisabledSwitch switchSixth;

  public final SwipeDisabledSwitch switchThird;
    /**
     * The six color containers are filled by the last six constructor arguments, which come after
     * the dividers.
     */
    public final android.widget.FrameLayout containerBarDownColor;
    public final android.widget.FrameLayout containerBarUpColor;
    public final android.widget.FrameLayout containerCandleDownColor;
    public final android.widget.FrameLayout containerCandleUpColor;
    public final android.widget.FrameLayout containerColorDot;
    public final android.widget.FrameLayout containerColorLine;

  /**
   * Parameters are grouped by type (buttons, frames, switches, labels, dividers, containers),
   * which differs from the field order. A subclass must pass views in this sequence. Since many
   * parameters share a type, a swapped argument compiles and silently binds the wrong view.
   */
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton resetButton, MaterialButton saveButton, MaterialButton secondButton,
      FrameLayout frameFifth, FrameLayout frameFirst, FrameLayout frameFourth,
      FrameLayout frameSecond, FrameLayout frameSixth, FrameLayout frameThird,
      SwipeDisabledSwitch switchEighth, SwipeDisabledSwitch switchFifth,
      SwipeDisabledSwitch switchFirst, SwipeDisabledSwitch switchFourth,
      SwipeDisabledSwitch switchNinth, SwipeDisabledSwitch switchSecond,
      SwipeDisabledSwitch switchSeventh, SwipeDisabledSwitch switchSixth,
      SwipeDisabledSwitch switchThird, TextView labelFifth, TextView labelFirst,
      TextView labelFourth, TextView labelSecond, TextView labelSeventh, TextView labelSixth,
      TextView labelThird, View dividerFifth, View dividerFirst, View dividerFourth,
      View dividerSecond, View dividerSixth, View dividerThird
        , android.widget.FrameLayout containerBarDownColor
        , android.widget.FrameLayout containerBarUpColor
        , android.widget.FrameLayout containerCandleDownColor
        , android.widget.FrameLayout containerCandleUpColor
        , android.widget.FrameLayout containerColorDot
        , android.widget.FrameLayout containerColorLine) {
    super(_bindingComponent, _root, _localFieldCount);
        // Containers are assigned before the other fields. The order of these assignments has no
        // effect, since each one only stores a reference.
        this.containerBarDownColor = containerBarDownColor;
        this.containerBarUpColor = containerBarUpColor;
        this.containerCandleDownColor = containerCandleDownColor;
        this.containerCandleUpColor = containerCandleUpColor;
        this.containerColorDot = containerColorDot;
        this.containerColorLine = containerColorLine;
    this.buttonReset = resetButton;
    this.buttonSave = saveButton;
    this.buttonCancel = secondButton;
    this.frameFifth = frameFifth;
    this.frameFirst = frameFirst;
    this.frameFourth = frameFourth;
    this.frameSecond = frameSecond;
    this.frameSixth = frameSixth;
    this.frameThird = frameThird;
    this.dividerFifth = dividerFifth;
    this.dividerFirst = dividerFirst;
    this.dividerFourth = dividerFourth;
    this.dividerSecond = dividerSecond;
    this.dividerSixth = dividerSixth;
    this.dividerThird = dividerThird;
    this.labelFifth = labelFifth;
    this.labelFirst = labelFirst;
    this.labelFourth = labelFourth;
    this.labelSecond = labelSecond;
    this.labelSeventh = labelSeventh;
    this.labelSixth = labelSixth;
    this.labelThird = labelThird;
    this.switchEighth = switchEighth;
    this.switchFifth = switchFifth;
    this.switchFirst = switchFirst;
    this.switchFourth = switchFourth;
    this.switchNinth = switchNinth;
    this.switchSecond = switchSecond;
    this.switchSeventh = switchSeventh;
    this.switchSixth = switchSixth;
    this.switchThird = switchThird;
  }
}

/*
 * Abstract binding base that only stores nine views, two buttons, four frame panels and three text
 * views, in public final fields for subclasses and callers. No binding logic or variables live
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FrameButtonsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerDisableTechnicalSettings;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton buttonEdit;

  @NonNull
  public final FrameLayout containerSettings1;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final FrameLayout containerSettings2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout containerSettings3;

  /**
   * Fields are filled by the assignments below, not by parameter names. For example,
   * positiveButton lands in buttonCancel, negativeButton in buttonEdit and fourthPanel in
   * containerDisableTechnicalSettings, so subclasses must pass views in this parameter order.
   */
  protected FrameButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton negativeButton, FrameLayout firstPanel,
      FrameLayout secondPanel, FrameLayout thirdPanel, FrameLayout fourthPanel, TextView titleText,
      TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDisableTechnicalSettings = fourthPanel;
    this.footerText = footerText;
    this.messageText = messageText;
    this.buttonEdit = negativeButton;
    this.containerSettings1 = firstPanel;
    this.buttonCancel = positiveButton;
    this.containerSettings2 = secondPanel;
    this.titleText = titleText;
    this.containerSettings3 = thirdPanel;
  }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final SwipeDisabledSwitch leftSwitch;

  @NonNull
  public final SwipeDisabledSwitch rightSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  protected SwitchRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout leftPanel, LinearLayout rightPanel,
      SwipeDisabledSwitch leftSwitch, SwipeDisabledSwitch rightSwitch, TextView titleText,
      TextView valueText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftSwitch = leftSwitch;
    this.rightSwitch = rightSwitch;
    this.titleText = titleText;
    this.valueText = valueText;
    this.noteText = noteText;
  }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AccountFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText accountEmailInput;

  @NonNull
  public final TextInputEditText accountPasswordInput;

  @NonNull
  public final KeyboardControlScrollView scrollView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SwipeDisabledSwitch switchOn;

  @NonNull
  public final SwipeDisabledSwitch switchOff;

  @NonNull
  public final TextView statusText;

  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton resetButton, MaterialButton backButton,
      MaterialButton submitButton, AppCompatCheckBox rememberCheckBox, AppCompatCheckBox agreeCheckBox,
      FragmentContainerView fragmentContainer, ConstraintLayout rootLayout,
      TextInputEditText accountEmailInput, TextInputEditText accountPasswordInput,
      KeyboardControlScrollView scrollView, SwipeDisabledSwitch switchOn,
      SwipeDisabledSwitch switchOff, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.backButton = backButton;
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.accountEmailInput = accountEmailInput;
    this.accountPasswordInput = accountPasswordInput;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.switchOn = switchOn;
    this.switchOff = switchOff;
    this.statusText = statusText;
  }
}

/*
 * Holds typed references to the fourteen views of an account form: buttons, two check boxes, user
 * id and password inputs, two SwipeDisabledSwitch views, a fragment container, a footer, a scroll
 * view and a status text. The class is abstract. A subclass finds the views and passes them to the
 * protected constructor, and the fields never change after that.
 */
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
  public final MaterialButton buttonBaseUrlSettings;

  @NonNull
  public final MaterialButton buttonForgetPassword;

  @NonNull
  public final MaterialButton buttonLanding;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout containerFooter;

  @NonNull
  public final TextInputEditText editTextUserId;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final KeyboardControlScrollView scrollView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final SwipeDisabledSwitch switchOn;

  @NonNull
  public final SwipeDisabledSwitch switchOff;

  @NonNull
  public final TextView statusText;

  /**
   * Parameter order differs from field order: buttonLogin is the fourth parameter but the eleventh
   * assignment. Several parameters share a type, so a subclass that swaps two MaterialButton or
   * two TextInputEditText arguments still compiles and wires the wrong view.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBaseUrlSettings, MaterialButton buttonForgetPassword, MaterialButton buttonLanding,
      MaterialButton buttonLogin, AppCompatCheckBox rememberCheckBox, AppCompatCheckBox agreeCheckBox,
      FragmentContainerView fragmentContainer, ConstraintLayout containerFooter,
      TextInputEditText editTextUserId, TextInputEditText editTextPassword,
      KeyboardControlScrollView scrollView, SwipeDisabledSwitch switchOn,
      SwipeDisabledSwitch switchOff, TextView statusText) {
    // Java requires the superclass call first. ViewDataBinding keeps the component, the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBaseUrlSettings = buttonBaseUrlSettings;
    this.buttonForgetPassword = buttonForgetPassword;
    this.buttonLanding = buttonLanding;
    this.rememberCheckBox = rememberCheckBox;
    this.agreeCheckBox = agreeCheckBox;
    this.fragmentContainer = fragmentContainer;
    this.containerFooter = containerFooter;
    this.editTextUserId = editTextUserId;
    this.editTextPassword = editTextPassword;
    this.scrollView = scrollView;
    this.buttonLogin = buttonLogin;
    this.switchOn = switchOn;
    this.switchOff = switchOff;
    this.statusText = statusText;
  }
}

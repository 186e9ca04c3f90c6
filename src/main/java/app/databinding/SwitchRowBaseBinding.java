/*
 * Holds twelve views of a layout: a material button, two linear-layout containers, two switches,
 * six text views and a second material button. All are public fields, filled once by the protected
 * constructor from views a subclass has already found.
 */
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
  public final MaterialButton autoCheck;

  @NonNull
  public final LinearLayout containerInitialScreen;

  @NonNull
  public final LinearLayout containerRefreshInterval;

  @NonNull
  public final SwipeDisabledSwitch leftSwitch;

  @NonNull
  public final SwipeDisabledSwitch biometricSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;
  public final com.google.android.material.button.MaterialButton buttonLogout;
  public final android.widget.TextView userIdText;
  public final android.widget.TextView initialScreenText;
  public final android.widget.TextView refreshIntervalText;

  /**
   * Arguments are stored strictly by position, so a subclass must pass all twelve views in the
   * declared order, with leftSwitch before biometricSwitch.
   */
  protected SwitchRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton autoCheck, LinearLayout containerInitialScreen, LinearLayout containerRefreshInterval,
      SwipeDisabledSwitch leftSwitch, SwipeDisabledSwitch biometricSwitch, TextView titleText,
      TextView valueText, TextView noteText, com.google.android.material.button.MaterialButton buttonLogout, android.widget.TextView userIdText, android.widget.TextView initialScreenText, android.widget.TextView refreshIntervalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCheck = autoCheck;
    this.containerInitialScreen = containerInitialScreen;
    this.containerRefreshInterval = containerRefreshInterval;
    this.leftSwitch = leftSwitch;
    this.biometricSwitch = biometricSwitch;
    this.titleText = titleText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.buttonLogout = buttonLogout;
    this.userIdText = userIdText;
    this.initialScreenText = initialScreenText;
    this.refreshIntervalText = refreshIntervalText;
  }
}

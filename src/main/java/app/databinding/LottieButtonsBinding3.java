/*
 * Abstract holder for a layout with a primary and a secondary button, an animation view, and title
 * and message texts; a concrete binding supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonsBinding3 extends ViewDataBinding {
  public final MaterialButton positiveButton;

  public final MaterialButton secondaryButton;

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Each view reference is final and set once here. The base constructor receives only the
   * component, the root and the local field count.
   */
  protected LottieButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton positiveButton, MaterialButton secondaryButton,
      LottieAnimationView animationView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}

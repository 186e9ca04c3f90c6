/*
 * Abstract binding base that stores four views of a progress layout: an icon, an animation view, a
 * progress bar and a message text. Subclasses pass them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Fields follow this parameter order: icon, animation view, progress bar, then message text.
   */
  protected LottieProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LottieAnimationView animationView, ProgressBar progressBar,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }
}

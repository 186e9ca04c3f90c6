/*
 * Holds typed, final references to a Button, a FrameLayout and a TextView of one inflated layout;
 * a concrete subclass resolves these views and passes them in, in that order, through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout frameLayout;

  public final TextView captionText;

  protected ButtonFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout frameLayout, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.captionText = captionText;
  }
}

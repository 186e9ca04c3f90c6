/*
 * Abstract holder that gives typed access to an action Button and a label TextView, both set once
 * by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionTextButton;

  @NonNull
  public final TextView textLabel;

  protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionTextButton, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextButton = actionTextButton;
    this.textLabel = textLabel;
  }
}

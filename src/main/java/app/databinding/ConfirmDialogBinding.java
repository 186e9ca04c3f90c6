/*
 * Exposes the two buttons and the message text of one layout as final fields. A subclass locates
 * the views and hands them to the protected constructor, after which the references stay fixed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton buttonConfirm;

  public final com.google.android.material.button.MaterialButton buttonLater;

  public final android.widget.TextView messageText;

  /**
   * Both buttons share the MaterialButton type, so buttonConfirm and buttonLater are told apart
   * only by their position in the argument list.
   */
  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonConfirm,
      com.google.android.material.button.MaterialButton buttonLater,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonLater = buttonLater;
    this.messageText = messageText;
  }
}

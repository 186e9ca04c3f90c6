package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton negativeButton;

  public final com.google.android.material.button.MaterialButton positiveButton;

  public final android.widget.TextView messageText;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton negativeButton,
      com.google.android.material.button.MaterialButton positiveButton,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
  }
}

/*
 * Keeps a close button and a label from one layout as final fields. A subclass sets them once
 * through the protected constructor, and they are never replaced afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;

  public final android.widget.TextView labelText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; this class registers no observed fields of
   * its own.
   */
  protected CloseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton closeButton,
      android.widget.TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.labelText = labelText;
  }
}

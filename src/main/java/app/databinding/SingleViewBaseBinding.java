/*
 * Holds one content view as a public final field, assigned once by the protected constructor that
 * a subclass calls with the view it has found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  protected SingleViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}

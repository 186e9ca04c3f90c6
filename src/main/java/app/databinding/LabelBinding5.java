/*
 * Holds one final TextView reference for an inflated layout, supplied once by a concrete subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding5 extends ViewDataBinding {
  public final TextView labelText;

  protected LabelBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}

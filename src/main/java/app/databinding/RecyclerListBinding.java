/*
 * Holds a RecyclerView and two TextViews of one layout as final fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final android.widget.TextView footerText;

  public final android.widget.TextView cautionText;

  public final androidx.recyclerview.widget.RecyclerView itemList;

  /**
   * The parameter order (list, footer, header) differs from the field order, and headerText is
   * stored in cautionText, so callers must pass the views by this parameter order.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView itemList,
      android.widget.TextView footerText, android.widget.TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.cautionText = headerText;
    this.itemList = itemList;
  }
}

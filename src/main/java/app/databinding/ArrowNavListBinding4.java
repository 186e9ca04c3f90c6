/*
 * Abstract binding base for a layout whose one exposed view is a custom recycler view. The static
 * bind helpers attach it to an already-inflated view through the default binding component, and
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ArrowNavListBinding4 extends ViewDataBinding {
  @NonNull
  public final ArrowNavRecyclerView recyclerView;

  protected ArrowNavListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowNavRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ArrowNavListBinding4 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrowNavListBinding4 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding it maps to this layout id, so the cast holds only when the
    // view was inflated from that layout.
    return (ArrowNavListBinding4)bind(component, view, 2131493270);
  }
}

/*
 * Exposes a single ArrowNavRecyclerView from a layout and offers static bind methods that wrap an
 * existing view. bind uses the default binding component from DataBindingUtil. bindWithComponent
 * passes the view, the component and a fixed layout resource id to ViewDataBinding.bind and casts
 * the result to NavListBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class NavListBinding extends ViewDataBinding {
  @NonNull
  public final ArrowNavRecyclerView recyclerView;

  protected NavListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowNavRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NavListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view to this layout using the given binding component.
   */
  @Deprecated
  @NonNull
  public static NavListBinding bindWithComponent(@NonNull View view,
      @NonNull Object bindingComponent) {
    return (NavListBinding)bind(bindingComponent, view, 2131493271);
  }
}

/*
 * Exposes one ArrowNavRecyclerView as itemList and offers static bind methods that attach a
 * binding of this type to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ArrowNavBinding2 extends ViewDataBinding {
  @NonNull
  public final ArrowNavRecyclerView itemList;

  protected ArrowNavBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowNavRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  /**
   * Fills in DataBindingUtil's default component, so both entry points end in the same lookup.
   */
  @NonNull
  public static ArrowNavBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ArrowNavBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes a fixed layout id to ViewDataBinding.bind and casts the result. A binding of any
    // other class would fail here with ClassCastException.
    return (ArrowNavBinding2)bind(bindingComponent, view, 2131493273);
  }
}

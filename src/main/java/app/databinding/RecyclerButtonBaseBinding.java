/*
 * Holds a sort button and a recycler view, and offers static bind methods that wrap an already
 * inflated view. bind uses the default binding component and delegates to bindWithComponent. That
 * method asks ViewDataBinding for the binding of one fixed layout resource and casts the result to
 * this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSort;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSort, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSort = buttonSort;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerButtonBaseBinding bind(@NonNull View view) {
    return RecyclerButtonBaseBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerButtonBaseBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the binding created for that layout to extend this class.
    return (RecyclerButtonBaseBinding) ViewDataBinding.bind(bindingComponent, view, 2131493272);
  }
}

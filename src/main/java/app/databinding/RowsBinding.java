/*
 * Binds a row layout with no variables into MaterialTextBinding. mapBindings fills a six-slot
 * array with the root linear layout at slot 0 and five views with ids at slots 1 to 5, and the
 * private constructor passes them on. The dirty flag only tracks the rebind requested during
 * construction, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class RowsBinding extends MaterialTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids, one of them the text2 id, and values are slot indexes. The highest index,
   * 5, sets the array size of 6 given to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297228, 1);
    sViewsWithIds.put(2131296791, 2);
    sViewsWithIds.put(2131297229, 3);
    sViewsWithIds.put(2131296792, 4);
    sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text2, 5);
  }

  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public RowsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
          mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private  RowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Follows the superclass parameter order: the two plain views at slots 2 and 4 come first,
      // then the three text views at slots 1, 3 and 5.
      super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

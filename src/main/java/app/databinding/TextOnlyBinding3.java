/*
 * Binds a layout made of one TextView, passing it to TextBinding3. It defines no variables, so
 * each binding pass only clears the dirty flag that marks a rebind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBinding3 extends TextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by key; the single TextView arrives through slot 0 of the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set so a rebind is pending until executeBindings zeroes it; invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public TextOnlyBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

  private  TextOnlyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    // Called last, after the tags are set, so the first scheduled rebind runs on a fully built
    // object.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are recognised, so every call reports the variable as unused.
    return false;
  }
}

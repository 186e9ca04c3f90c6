/*
 * Binds a small layout whose root is a LinearLayout. mapBindings fills four slots, the root plus
 * three views found by id, and the private constructor casts them to a button, a RecyclerView and
 * a TextView for RecyclerBinding2. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListFooterBinding extends app.databinding.RecyclerBinding2 {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final android.widget.LinearLayout mRoot;

  static {
    // The layout has no includes, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297478, 1);
    sViewsWithIds.put(2131297053, 2);
    sViewsWithIds.put(2131296395, 3);
  }

  public ListFooterBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots are needed: slot 0 for the root and slots 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass constructor order, so the slots are passed as 3, 2, 1
    // rather than in slot order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root view. Its tag is cleared once mapBindings has located it.
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets one dirty bit so that hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, because there are no expressions or includes to evaluate.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}

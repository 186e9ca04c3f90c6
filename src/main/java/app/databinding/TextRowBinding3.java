/*
 * Binds a row layout whose root is a LinearLayout. mapBindings fills seven slots, the root plus
 * six TextViews found by id, and the private constructor passes those TextViews to
 * LabelGridBinding. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextRowBinding3 extends app.databinding.LabelGridBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final android.widget.LinearLayout mRoot;

  static {
    // The layout has no includes, so mapBindings receives null for them.
    sIncludes = null;
    // Six ids map to slots 1 to 6. A duplicate put would replace the earlier slot for that id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297417, 1);
    sViewsWithIds.put(2131297475, 2);
    sViewsWithIds.put(2131297525, 3);
    sViewsWithIds.put(2131297526, 4);
    sViewsWithIds.put(2131297522, 5);
    sViewsWithIds.put(2131297523, 6);
  }

  public TextRowBinding3(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seven slots are needed: slot 0 for the root and slots 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TextRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are not passed in order. The third and fourth arguments come from slots 5 and 6,
    // and the fifth and sixth from slots 3 and 4. Reordering this list changes which TextView each
    // superclass field holds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the LinearLayout root. Its tag is cleared after mapBindings has located it.
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets one dirty bit, so that hasPendingBindings reports true until the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the instance lock because invalidation may come from any
        // thread.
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
    // No fields are observed, so no change ever triggers a rebind.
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
    // The layout has no variables, so every id is refused with false.
    return false;
  }
}

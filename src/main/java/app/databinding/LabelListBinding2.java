/*
 * Binds a ConstraintLayout root holding a title TextView and a LabelRecyclerView, with no
 * variables. The public constructor maps the hierarchy into three slots. The private one passes
 * slot 2 and then slot 1 to LabelListBinding, so the super argument order differs from the slot
 * order. Afterwards only mDirtyFlags changes, tracking whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class LabelListBinding2 extends LabelListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public LabelListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private LabelListBinding2(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the R.id.recyclerView view and slot 1 the R.id.title view, per sViewsWithIds; a
    // view of the wrong type in either slot fails its cast with a ClassCastException.
    super(bindingComponent, root, 0
      
      , (com.fenlazo.kabu.kaburoid.ui.share.widget.LabelRecyclerView) bindings[2]
      
      , (android.widget.TextView) bindings[1]
      );
    // initialize
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Binds a layout whose root is a ViewAnimator and which includes a nested loading layout with its
 * own binding. The constructor maps five slots, passes four views to the superclass and keeps the
 * nested binding. invalidateAll, hasPendingBindings and executeBindings each forward to that
 * nested binding, so the two bindings are invalidated, checked and executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class LoadingRefreshBinding extends ErrorListBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the included layout's binding at 1, and the three id'd views
    // below at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // the loading layout is included into the root at binding index 1
    sIncludes.setIncludes(0
        , new String[] {"layout_loading"}
        , new int[] {1}
        , new int[] {2131493085});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297193, 2);
    sViewsWithIds.put(2131297053, 3);
    sViewsWithIds.put(2131296819, 4);
  }

  private long mDirtyFlags = -1L;

  private final LoadingBinding loadingLayout;

  public LoadingRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LoadingRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ErrorView) bindings[4]
        , (ArrowNavRecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (ViewAnimator) bindings[0]
        );
    this.loadingLayout = (LoadingBinding) bindings[1];
    // Registers the nested binding as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.loadingLayout);
    this.viewAnimator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The nested binding is checked only after this binding's lock is released, so only one
    // binding's lock is held at a time.
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs the nested binding's pending work in the same pass, after this binding has cleared its
    // own flag.
    ViewDataBinding.executeBindingsOn(loadingLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

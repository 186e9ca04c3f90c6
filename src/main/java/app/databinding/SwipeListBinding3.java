/*
 * Binding for a list layout that embeds a loading layout as a child binding. Static setup records
 * that slot 1, a view animator, includes the loading layout in slot 2, and maps the other views
 * into slots 3 to 10. Every pass, pending check and invalidation is forwarded to the child, so the
 * pair acts as one binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class SwipeListBinding3 extends RecyclerRefreshBinding2 {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // Slot 1 is the parent view of the include, slot 2 receives the included layout's binding, and
    // the last array gives that layout's resource id.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131296652, 3);
    viewIdMap.put(2131296651, 4);
    viewIdMap.put(2131297516, 5);
    viewIdMap.put(2131297193, 6);
    viewIdMap.put(2131297053, 7);
    viewIdMap.put(2131296819, 8);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.container5_columns_title, 9);
    viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.container4_columns_title, 10);
  }

  private final LinearLayout rootLayout;

  private final LoadingBinding loadingLayout;

  // runtime flag
  private long dirtyFlags = -1L;

  public SwipeListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // Eleven slots: root, animator, included binding, and the eight mapped ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includedLayouts, viewIdMap));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // The child has its own dirty state, so its pass must be run explicitly from here.
    executeBindingsOn(loadingLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the child counts as pending for this binding too, even when this binding's
    // own flag is clear.
    if (loadingLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // Invalidates the child as well, so both run their first pass together.
    loadingLayout.invalidateAll();
    requestRebind();
  }

  private SwipeListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (ErrorView) bindings[8]
        , (ArrowNavRecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[5]
        , (ViewAnimator) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 holds a binding object rather than a view, because it was registered as an include.
    this.loadingLayout = (LoadingBinding) bindings[2];
    // Links the child's lifecycle and pending passes to this binding.
    setContainedBinding(loadingLayout);
    // The animator keeps a mapping tag because it hosts the include, so it is cleared here.
    this.animator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

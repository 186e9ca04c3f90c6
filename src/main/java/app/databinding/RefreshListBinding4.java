/*
 * Concrete RecyclerRefreshBinding3 over a FrameLayout root. mapBindings fills a four-slot array
 * with the root, a SwipeRefreshLayout, an ArrowNavRecyclerView and a TextView, and the private
 * constructor hands the last three to the parent. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding4 extends RecyclerRefreshBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 is the view the constructor casts to SwipeRefreshLayout, slot 2 the
        // ArrowNavRecyclerView and slot 3 the TextView. The parent receives slot 2 before slot 1.
        viewIdMap.put(2131297193, 1);
        viewIdMap.put(2131297053, 2);
        viewIdMap.put(2131297329, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root and 1 to 3 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so nothing is observed and no field
        // change triggers a rebind.
        return false;
    }

    private RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at 1, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}

/*
 * Binds a LinearLayout-rooted layout that includes a loading layout inside a ViewAnimator. It
 * passes the layout's views to ScrollErrorBinding and keeps the root and the included
 * LoadingBinding. Invalidation, pending checks and binding passes are all forwarded to the
 * included binding, so the two act as one unit. The outer binding has no variables, so its own
 * pass only clears its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class ListLoadingBinding extends ScrollErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the same 13 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 contains one include of layout_loading, and that include's binding
        // goes into slot 2.
        sIncludes.setIncludes(1
                , new String[]{"layout_loading"}
                , new int[]{2}
                , new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 12; slots 0 to 2 hold the root, the ViewAnimator and the
        // included binding.
        sViewsWithIds.put(R.id.filterScroll, 3);
        sViewsWithIds.put(R.id.rankText, 4);
        sViewsWithIds.put(R.id.sortSpaceView, 5);
        sViewsWithIds.put(R.id.updateText, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.recyclerNavLeft, 11);
        sViewsWithIds.put(R.id.errorView, 12);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingBinding;

    public ListLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ListLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView) bindings[8]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[10]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ViewAnimator) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds a binding, not a view; setContainedBinding registers it as a child of this
        // binding.
        this.loadingBinding = (LoadingBinding) bindings[2];
        setContainedBinding(this.loadingBinding);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so a full rebind of this layout also rebinds the
        // loading layout.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (loadingBinding.hasPendingBindings()) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding's flag is cleared.
        executeBindingsOn(loadingBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

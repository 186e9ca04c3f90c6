/*
 * Binds a scrolling list screen to ListRefreshBaseBinding and nests a LoadingBinding for the
 * included layout_loading layout. The root ViewAnimator in slot 0 contains the include, whose
 * binding lands in slot 1 and is linked with setContainedBinding. The layout defines no variables,
 * so pending checks, invalidation and execution mostly serve to forward each step to the nested
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ScrollListBinding extends ListRefreshBaseBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Include index 0 is the root, so the loading layout sits directly inside the ViewAnimator
        // that is passed as slot 0.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_list_image_switcher, 2);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.scroll_list_recycler, 4);
        sViewsWithIds.put(R.id.scroll_list_tab_recycler, 5);
        // Slot 6 is cast to ErrorView in the constructor.
        sViewsWithIds.put(2131296819, 6);
    }
    // views
    private final LoadingBinding mLayoutLoading;
    private long mDirtyFlags = -1L;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ViewAnimator, is passed last, after the error view, the two recyclers,
        // the scroll view and the refresh layout.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavRecyclerView) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ViewAnimator) bindings[0]
            );
        this.mLayoutLoading = (LoadingBinding) bindings[1];
        setContainedBinding(this.mLayoutLoading);
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the nested loading binding still has work, even if this binding's own
        // flag is clear.
        if (mLayoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the nested binding, so the one requested rebind refreshes both.
        mLayoutLoading.invalidateAll();
        requestRebind();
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
        // Runs the nested binding's pending bindings right after this binding's own flag is
        // cleared.
        executeBindingsOn(this.mLayoutLoading);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout rooted in a ViewAnimator that includes a layout_loading layout, whose binding is
 * nested inside this one. Ten views, the root included, go to TabbedListBinding. The constructor
 * maps an 11-slot array, adopts the loading binding as a child and requests a rebind.
 * invalidateAll, hasPendingBindings and executeBindings each forward to that child, so the pair is
 * marked, checked and flushed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class MainScreenBinding extends TabbedListBinding {

    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Declares that the view in slot 0 includes layout_loading, whose binding mapBindings
        // places in slot 1; IncludedLayouts is sized 11 to match the binding count.
        includes.setIncludes(0, new String[] {"layout_loading"},
            new int[] {1}, new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.animator, 2);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.error, 3);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.message, 4);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.submessage, 5);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scroller, 6);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.tabs, 7);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.list, 8);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.action_button, 9);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.error_view, 10);
    }

    // views
    @NonNull
    private final LoadingBinding loadingBinding;

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the loading binding, and 2 to 10 the views keyed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.loadingBinding = (LoadingBinding) bindings[1];
        // Registers the included binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.loadingBinding);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes a full refresh reach the included layout.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flag is clear.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

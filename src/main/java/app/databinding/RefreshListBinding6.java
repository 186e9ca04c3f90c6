/*
 * Binds a list screen with a LinearLayout root, a ViewAnimator, a pull-to-refresh list, a
 * horizontal scroll header and an included loading layout. mapBindings fills 13 slots, and the
 * private constructor casts them for ScrollableListBinding. The loading binding is registered as a
 * child, so invalidation, pending checks and execution all reach it after this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RefreshListBinding6 extends ScrollableListBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count: the root in 0, the ViewAnimator in 1, the include in 2 and ten
        // id-mapped views in 3 to 12.
        sIncludes = new IncludedLayouts(13);
        // the loading layout is included inside binding 1 and kept at binding index 2
        sIncludes.setIncludes(1
            , new String[] {"layout_loading"}
            , new int[] {2}
            , new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        // Each put ties a view id to a slot from 3 upward, after the slots used by tagged views
        // and the include.
        sViewsWithIds.put(2131296920, 3);
        sViewsWithIds.put(2131297283, 4);
        sViewsWithIds.put(2131297250, 5);
        sViewsWithIds.put(2131297399, 6);
        sViewsWithIds.put(2131297346, 7);
        sViewsWithIds.put(2131296766, 8);
        sViewsWithIds.put(2131297193, 9);
        sViewsWithIds.put(2131297053, 10);
        sViewsWithIds.put(2131297329, 11);
        sViewsWithIds.put(2131296819, 12);
    }
    // views
    private final LinearLayout rootLayout;
    private final LoadingBinding loadingLayout;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. Slot 8 is the horizontal scroll view, slot 12 the
        // error view, and slot 1, the ViewAnimator, comes last. Slot 2 is skipped because it holds
        // a binding, not a view.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the LoadingBinding that mapBindings created for the include.
        this.loadingLayout = (LoadingBinding) bindings[2];
        // Making it contained lets the child forward its rebind requests to this binding.
        setContainedBinding(this.loadingLayout);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated in step with the parent.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The child's pending work makes this binding report pending too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Runs the loading layout's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

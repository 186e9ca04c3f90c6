/*
 * Maps a LinearLayout screen into ListScreenBindingBase. The screen holds an error view, a
 * recycler list, a SwipeRefreshLayout and two ViewAnimators, one of which hosts an included
 * loading layout. Views are scanned once into a 7-slot array, with the included LoadingBinding in
 * slot 2. Every invalidation, pending check and rebind is forwarded to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ListScreenBinding5 extends ListScreenBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots: 0 is the root, 1 the ViewAnimator with the include, 2 the included binding,
        // and 3 to 6 the views in viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 includes layout_loading, whose binding goes to slot 2.
        includes.setIncludes(
            1
            , new String[] {"layout_loading"}
            , new int[] {2}
            , new int[] {2131493085});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297193, 3);
        viewIdMap.put(2131297053, 4);
        viewIdMap.put(2131296819, 5);
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.view_flipper, 6);
    }
    private final LinearLayout rootLayout;
    private final LoadingBinding loadingInclude;

    private long dirtyFlags = -1;
    public ListScreenBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
                , includes, viewIdMap));
    }
    private ListScreenBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.widget.ViewAnimator) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingInclude = (LoadingBinding) bindings[2];
        setContainedBinding(this.loadingInclude);
        // Slot 1 is not in viewIdMap and is found by its tag, so that tag is cleared here like the
        // root's.
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        loadingInclude.invalidateAll();
        // The child is invalidated before the rebind is requested, so both refresh together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending included layout keeps this binding pending too.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs the included layout's pending bindings; this layout has none of its own.
        ViewDataBinding.executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a view animator root that includes a loading layout and holds a refreshable scroll area
 * with four recycler views, buttons, error views and labels. mapBindings fills twenty slots: the
 * animator at 0, the included LoadingBinding at 1, and id-mapped views at 2 to 19. The constructor
 * casts these and passes them to ArrowNavListBinding5. The loading binding stays here, and pending
 * checks, invalidation and execution all cascade into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class ScrollRefreshBinding extends ArrowNavListBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Marks slot 0 as the parent of the layout_loading include and slot 1 as the slot that
        // receives its binding.
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {1}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297193, 2);
        sViewsWithIds.put(2131296997, 3);
        sViewsWithIds.put(2131297072, 4);
        sViewsWithIds.put(2131297374, 5);
        sViewsWithIds.put(2131296469, 6);
        sViewsWithIds.put(2131297073, 7);
        sViewsWithIds.put(2131297318, 8);
        sViewsWithIds.put(2131296421, 9);
        sViewsWithIds.put(2131297074, 10);
        sViewsWithIds.put(2131296452, 11);
        sViewsWithIds.put(2131297075, 12);
        sViewsWithIds.put(2131296819, 13);
        // Slots 14 to 19 are registered out of numeric order, which does not matter because
        // lookups key on the view id.
        sViewsWithIds.put(R.id.layour_deposit_list_label_wrapper, 18);
        sViewsWithIds.put(R.id.section_back_idea, 17);
        sViewsWithIds.put(R.id.section_index_and_performance_label, 16);
        sViewsWithIds.put(R.id.section_info_trading_margin_label, 14);
        sViewsWithIds.put(R.id.section_margin_info_label, 15);
        sViewsWithIds.put(R.id.syokin_date_label, 19);
    }
    private long mDirtyFlags = -1L;
    private final LoadingBinding loadingLayout;

    public ScrollRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty is the highest slot, 19, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScrollRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 9
        // comes first, and slot 0, the animator root, comes thirteenth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[13]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[0]
                , (android.widget.TextView) bindings[18]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.TextView) bindings[19]
            );
        this.loadingLayout = (LoadingBinding) bindings[1];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.loadingLayout);
        // Clears the binding tag on the flipper view now that mapping is finished.
        this.sectionViewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included loading binding is executed after this binding's own flags are reset.
        executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the loading layout still needs a pass.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the loading layout first ensures the rebind requested next also refreshes
        // it.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

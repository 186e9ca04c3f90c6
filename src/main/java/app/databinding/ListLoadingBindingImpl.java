/*
 * Concrete binding for a layout with a ConstraintLayout root, a ViewAnimator at slot 1 that
 * contains an included loading layout, and twenty-two views found by id. The static tables drive
 * ViewDataBinding.mapBindings over a 25-slot array. The constructor casts slots into the
 * ListScreenBinding superclass fields, keeps the root and the nested LoadingBinding, and links the
 * nested binding as a child. Pending work is one dirty bit plus the nested binding's own state:
 * invalidateAll and executeBindings act on both, and hasPendingBindings reports either.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListLoadingBindingImpl extends ListScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        // 25 slots, matching the bindings array; the include sits inside slot 1, not under the
        // root.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The layout_loading include inside the view at slot 1 is bound into slot 2 as a
        // LoadingBinding rather than kept as a View.
        includedLayouts.setIncludes(1, new String[] {"layout_loading"},
            new int[] {2}, new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
        // view id -> index in the bindings array
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots 3 to 24 come from this map. Slots 0, 1 and 2 are the root, the ViewAnimator and
        // the include, and have no entries here.
        viewIdToIndex.put(2131296676, 3);
        viewIdToIndex.put(2131297603, 4);
        viewIdToIndex.put(2131297531, 5);
        viewIdToIndex.put(2131296745, 6);
        viewIdToIndex.put(2131297530, 7);
        viewIdToIndex.put(2131297529, 8);
        viewIdToIndex.put(2131297534, 9);
        viewIdToIndex.put(2131296746, 10);
        viewIdToIndex.put(2131297533, 11);
        viewIdToIndex.put(2131297532, 12);
        viewIdToIndex.put(2131297553, 13);
        viewIdToIndex.put(2131296416, 14);
        viewIdToIndex.put(2131296595, 15);
        viewIdToIndex.put(2131296488, 16);
        viewIdToIndex.put(2131296766, 17);
        viewIdToIndex.put(2131297325, 18);
        viewIdToIndex.put(2131297193, 19);
        viewIdToIndex.put(2131297053, 20);
        viewIdToIndex.put(2131296819, 21);
        viewIdToIndex.put(2131296688, 22);
        // The last two entries use resource constants instead of literal ids; both forms are plain
        // int keys in the map.
        viewIdToIndex.put(com.fenlazo.kabu.kaburoid.R.id.container_chart_table, 23);
        viewIdToIndex.put(com.fenlazo.kabu.kaburoid.R.id.container_empty_message, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingBinding;

    public ListLoadingBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 25 slots from the tables above; a view it does not find leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdToIndex));
    }
    private ListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 14, the ViewAnimator at slot 1 comes twentieth, and slots 23 and 24 come last. A
        // view of the wrong type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView) bindings[17]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[21]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[20]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            );
        // Slot 0 is the root view, kept here as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the binding for the include, not a View.
        this.loadingBinding = (LoadingBinding) bindings[2];
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loadingBinding);
        // Clears the switcher view's tag after mapBindings has read the tags.
        this.switcher.setTag(null);
        setRootTag(root);
        // Must run after loadingBinding is assigned, because invalidateAll calls into it. It also
        // cuts the all-ones starting flag down to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well means a full refresh reaches the loading
        // views.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The local field count is 0, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared under the lock before work starts, so an invalidateAll during the
            // pass sets it again for a later pass.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}

/*
 * Binds a LinearLayout-rooted screen of buttons, text views, a BuySellView, an ErrorView, a list
 * and a ViewAnimator, plus an included loading layout with its own LoadingBinding. Views are found
 * once through the include table and the id map, then passed to TatePositionOrdersBinding in its
 * parameter order. There are no variables, so pending state is the local mDirtyFlags together with
 * the include's. Invalidation and execution are passed on to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BuySellBinding13 extends TatePositionOrdersBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout mboundView0;
    /**
     * Binding of the included loading layout, taken from slot 2 and kept here rather than passed
     * to the parent.
     */
    private final LoadingBinding includeLoading;

    /**
     * All bits are set at start, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 19 slots that mapBindings fills.
        sIncludes = new IncludedLayouts(19);
        // The include lives inside the view in slot 1, is named layout_loading, is stored in slot
        // 2 and is inflated from the layout resource id listed.
        sIncludes.setIncludes(1,
                new String[]{
                        "layout_loading"
                },
                new int[]{
                        2
                },
                new int[]{
                        2131493085
                });
        // view resource id -> binding index
        sViewsWithIds = new SparseIntArray();
        // Mapped views start at slot 3 because slots 0, 1 and 2 hold the root, the include's
        // container and the include; the last mapped slot, 18, fits the count of 19.
        sViewsWithIds.put(
                2131296599,
                3
        );
        sViewsWithIds.put(
                2131297367,
                4
        );
        sViewsWithIds.put(
                2131297497,
                5
        );
        sViewsWithIds.put(
                2131297502,
                6
        );
        sViewsWithIds.put(
                2131297498,
                7
        );
        sViewsWithIds.put(
                2131297257,
                8
        );
        sViewsWithIds.put(
                2131297334,
                9
        );
        sViewsWithIds.put(
                2131297503,
                10
        );
        sViewsWithIds.put(
                2131297410,
                11
        );
        sViewsWithIds.put(
                2131297315,
                12
        );
        sViewsWithIds.put(
                2131296440,
                13
        );
        sViewsWithIds.put(
                2131296405,
                14
        );
        sViewsWithIds.put(
                2131297053,
                15
        );
        sViewsWithIds.put(
                2131296819,
                16
        );
        sViewsWithIds.put(
                2131296395,
                17
        );
        sViewsWithIds.put(
                2131296569,
                18
        );
    }

    public BuySellBinding13(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BuySellBinding13(final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[17] comes first
        // as a MaterialButton and bindings[1] comes last as the ViewAnimator; a view of another
        // type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[17], (com.google.android.material.button.MaterialButton) bindings[14], (com.google.android.material.button.MaterialButton) bindings[13], (android.widget.Button) bindings[18], (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[3], (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[16], (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[15], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.ViewAnimator) bindings[1]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeLoading = (LoadingBinding) bindings[2];
        // Registers the include as contained in this binding, so its rebinds are driven from here.
        this.setContainedBinding(this.includeLoading);
        this.contentAnimator.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, then the include's pending bindings run, since this layout
        // binds no values of its own.
        ViewDataBinding.executeBindingsOn(this.includeLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (this.includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The include is marked dirty before the rebind is requested, so the scheduled pass
        // updates it too.
        this.includeLoading.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Finds a filtered list layout's views once and passes them to RefreshListBinding3; it has no
 * variables or observed fields. Its flag cycle is only a single binding pass, which clears the bit
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ListFilterBinding extends RefreshListBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings: id 9 fills slot 9 of the array, but the constructor never
        // passes that slot to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.view_animator, 5);
        sViewsWithIds.put(R.id.button_summary, 6);
        sViewsWithIds.put(R.id.button_performance, 7);
        sViewsWithIds.put(R.id.toggle_group, 8);
        sViewsWithIds.put(R.id.switcher, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two buttons are passed in the order slot 7 then slot 6, so the button with id
        // button_performance is handed over before the one with id button_summary; keep this order
        // in line with the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[1]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewAnimator) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 marks a pending pass; executeBindings zeroes it, and no other
                // method here sets it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: this layout declares no variables, so setVariable accepts no id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to update; clearing the flags only makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
}

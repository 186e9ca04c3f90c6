/*
 * Binds a layout whose root is a FrameLayout, passing a BuySellView and thirteen TextViews up to
 * BuySellBinding11. The constructor walks the inflated tree once through mapBindings, using the
 * static id table to place each view in a slot of the bindings array, with the root in slot 0. The
 * binding has no variables and observes nothing. invalidateAll only marks it dirty and schedules a
 * rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BuySellPanelBinding extends BuySellBinding11 {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297461, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131297378, 3);
        sViewsWithIds.put(2131297506, 4);
        sViewsWithIds.put(2131296599, 5);
        sViewsWithIds.put(2131297522, 6);
        sViewsWithIds.put(2131297525, 7);
        sViewsWithIds.put(2131297528, 8);
        sViewsWithIds.put(2131297317, 9);
        sViewsWithIds.put(2131297241, 10);
        sViewsWithIds.put(2131297305, 11);
        sViewsWithIds.put(2131297527, 12);
        sViewsWithIds.put(2131297316, 13);
        sViewsWithIds.put(2131297524, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public BuySellPanelBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BuySellPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot number, so each slot must hold the type its parameter
        // expects; for example, slot 5 must be a BuySellView. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the inflated layout left on this view; setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with the single flag this binding uses.
            // requestRebind schedules executeBindings, which resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

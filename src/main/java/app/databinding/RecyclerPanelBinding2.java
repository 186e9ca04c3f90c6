/*
 * Binds a panel with a ConstraintLayout root holding a button, two frames, two linear layouts, a
 * recycler view and a text view. The public constructor maps the root and seven id-matched views
 * into an eight-slot array, passes the seven non-root views to the superclass and keeps only the
 * root. A dirty flag guarded by the instance lock records whether a rebind is pending; nothing
 * else is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBinding2 extends ListPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 7 uses a named id resource while slots 1 to 6 use numeric ids; slot 0 stays
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296657, 1);
        sViewsWithIds.put(2131297478, 2);
        sViewsWithIds.put(2131297053, 3);
        sViewsWithIds.put(2131296716, 4);
        sViewsWithIds.put(2131296665, 5);
        sViewsWithIds.put(2131296395, 6);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_realtime_restriction, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerPanelBinding2(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        // Eight slots: the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerPanelBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // The superclass order is 6, 1, 5, 4, 3, 2, 7, so any change to the slot map must be
        // matched here or the casts fail.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag at 0x1 and a rebind requested, so executeBindings runs once that
        // rebind happens.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

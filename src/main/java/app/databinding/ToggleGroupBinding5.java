/*
 * Binds a layout with a LinearLayout root holding a material button toggle group, four material
 * buttons and a fragment container. The public constructor maps the root and six id-matched views
 * into a seven-slot array, passes the six non-root views to the superclass and keeps the root. The
 * binding accepts no variables and observes no fields, so its dirty flag only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToggleGroupBinding5 extends ToggleGroupBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids go to slots 1 to 6. The casts below show that slot 1 holds the toggle group and
        // slots 2 to 5 hold the buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297553, 1);
        sViewsWithIds.put(2131296427, 2);
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(2131296441, 4);
        sViewsWithIds.put(2131296398, 5);
        sViewsWithIds.put(2131296650, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ToggleGroupBinding5(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToggleGroupBinding5(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // The four buttons are passed as slots 5, 2, 4, 3, followed by the container from slot 6
        // and the toggle group from slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Clears the flag without setting any view value, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

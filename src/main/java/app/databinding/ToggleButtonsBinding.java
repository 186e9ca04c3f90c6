/*
 * Binds a toggle layout with a label, a MaterialButtonToggleGroup and two buttons, passing them to
 * the ToggleButtonBinding parent; it binds no variables and observes no fields. The public
 * constructor has mapBindings scan the root into a five-slot array. The private constructor casts
 * the slots in a fixed order and calls invalidateAll. mDirtyFlags, guarded by the instance lock,
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ToggleButtonsBinding extends ToggleButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 4, and slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.length_select_view, 1);
        sViewsWithIds.put(R.id.toggle_group, 2);
        sViewsWithIds.put(R.id.length_one, 3);
        sViewsWithIds.put(R.id.length_two, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ToggleButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToggleButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the slots in the order 3, 4, 1, 2. For example, R.id.length_one in slot
        // 3 is the first argument as a MaterialButton, and R.id.length_select_view in slot 1 is
        // the third, cast to TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            );
        // The root in slot 0 must be a LinearLayout. Its tag is cleared, and setRootTag records
        // this binding on root.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1 when called from the constructor;
                // nonzero means pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so nothing observed marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind step only zeroes the flag, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout has no variables.
        return false;
    }
}

/*
 * Binds a search form whose root is a keyboard-control linear layout, with no variables or
 * observed fields. After finding five id-tagged views and passing them to the base class, it only
 * keeps a dirty flag that one empty bind pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class ClearFocusFormBinding extends SearchFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the five ids take slots 1 to 5 and the bindings array has 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_container, 1);
        sViewsWithIds.put(R.id.edit_grid, 2);
        sViewsWithIds.put(R.id.edit_keyword, 3);
        sViewsWithIds.put(R.id.edit_submit, 4);
        sViewsWithIds.put(R.id.edit_reset, 5);
    }
    private final com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlLinearLayout mboundView0;

    public ClearFocusFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClearFocusFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: submit (slot 4) and reset (slot 5)
        // buttons, the keyword field (slot 3), then the grid (slot 2) and container (slot 1)
        // switches; reordering could hand views to the wrong fields, or fail a cast where types
        // differ.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch) bindings[1]
            );
        this.mboundView0 = (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and is set to 1 by invalidateAll in the constructor; any nonzero
     * value makes hasPendingBindings report true until executeBindings zeroes it.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

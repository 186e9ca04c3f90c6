/*
 * Binds the action-row layout, which has no data variables: it finds the root LinearLayout and
 * three id-tagged child views, hands the children to the base class, and then only keeps a dirty
 * flag so the binding framework sees one pending, empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class ActionRowBinding extends ButtonIconBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // three ids fill slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 1);
        sViewsWithIds.put(R.id.symbol_text, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base class in its parameter order, not in slot order: slot 1
        // (drag_handle) first, then slot 3 (delete_button), then slot 2 (symbol_text).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout whose only view is a ProgressBar at the root. mapBindings is given no id table
 * and one slot, so bindings[0] is the root itself, and the superclass receives no views. The
 * layout has no variables or observed fields, so the lock-guarded dirty flag only marks that a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends EmptyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view besides the root needs a reference.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ProgressBar progressBar;

    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot holds just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the layout's root to be a ProgressBar; any other root type throws
        // ClassCastException here.
        this.progressBar = (ProgressBar) bindings[0];
        // Clears the ProgressBar's tag before setRootTag attaches this binding to the root.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting flags to 0x1, leaving hasPendingBindings true
                // until the pass runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}

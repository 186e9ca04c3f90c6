/*
 * Binds a summary card whose root is a ConstraintLayout, passing an image view and three text
 * views from a five-slot array to the superclass and keeping the root here. No variables or
 * observables are bound, so the dirty-flag cycle only tracks that a rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SummaryCardBinding extends ImageLabelsBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297461, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131297378, 3);
        sViewsWithIds.put(2131296377, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public SummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings places each id-table view at its slot 1 to 4 and the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes , sViewsWithIds ));
    }
    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 4 down to 1, because the superclass expects the image first
        // and the texts after it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds an action button layout to its views through Android data binding: the public constructor
 * collects the views into a three-slot array, hands the image button and label to the superclass
 * and keeps the root container here. No variables or observables are bound, so the dirty-flag
 * cycle only records that a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActionButtonBinding extends ImageButtonTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297478, 1);
        sViewsWithIds.put(2131296880, 2);
    }
    // views
    private final android.widget.LinearLayout container;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 1 and 2 from the id table above, and slot 0 holds the root
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes , sViewsWithIds ));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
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

/*
 * Binds a side-selection layout through Android data binding: the public constructor collects
 * twelve views into an array, passes eleven of them (five buttons, two plain views, three text
 * views and a toggle group) to the superclass, and keeps the root FrameLayout here. No variables
 * or observables are bound, so the dirty flags only record that a rebind was requested and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SideToggleBinding extends ToggleGroupBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297452, 1);
        sViewsWithIds.put(2131297419, 2);
        sViewsWithIds.put(2131297535, 3);
        sViewsWithIds.put(2131296791, 4);
        sViewsWithIds.put(2131297553, 5);
        sViewsWithIds.put(2131296392, 6);
        sViewsWithIds.put(2131296543, 7);
        sViewsWithIds.put(2131296792, 8);
        sViewsWithIds.put(2131296464, 9);
        sViewsWithIds.put(2131296568, 10);
        sViewsWithIds.put(2131296395, 11);
    }
    // views
    private final android.widget.FrameLayout container;

    public SideToggleBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: slot 0 is the root FrameLayout and slots 1 to 11 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes , sViewsWithIds ));
    }
    private SideToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the buttons come from slots 6, 11,
        // 9, 7 and 10; changing a slot here changes which button field receives which view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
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
                // Overwrites the all-ones initial value with 0x1, so hasPendingBindings stays true
                // until the next executeBindings.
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

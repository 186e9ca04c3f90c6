/*
 * Binds a number input layout whose root is a LinearLayout. Nine view IDs map to slots 1–9, and
 * mapBindings fills a ten-slot array. The constructor passes the NumberInputFormView from slot 1
 * plus eight TextViews to the parent, then keeps slot 0 as the root. After that only the dirty
 * flag changes: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NumberInputBinding3 extends NumberInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9, with 0 left for the root, which is why the array size passed to
        // mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297006, 1);
        sViewsWithIds.put(2131297467, 2);
        sViewsWithIds.put(2131297406, 3);
        sViewsWithIds.put(2131297471, 4);
        sViewsWithIds.put(2131297334, 5);
        sViewsWithIds.put(2131297503, 6);
        sViewsWithIds.put(2131297410, 7);
        sViewsWithIds.put(2131297468, 8);
        sViewsWithIds.put(2131297432, 9);
    }
    private final android.widget.LinearLayout rootLayout;

    public NumberInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NumberInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight TextViews are taken from slots 5, 3, 7, 9, 2, 8, 4 and 6 in that order, to
        // match the parent's parameter list. Because they share a type, reordering them would
        // still compile but change which view each parameter receives.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

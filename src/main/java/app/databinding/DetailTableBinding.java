/*
 * Concrete PriceDetailBinding that finds fourteen TextViews under a FrameLayout root. mapBindings
 * walks the inflated tree and fills a fifteen-slot array using viewIdMap, and the private
 * constructor passes the views to the parent in the parent's parameter order. No variables or
 * observed fields are bound, so the remaining methods only maintain the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTableBinding extends PriceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 14. Slot 0 is kept for the root, which is why the
        // public constructor asks mapBindings for 15 slots.
        viewIdMap.put(2131297461, 1);
        viewIdMap.put(2131297459, 2);
        viewIdMap.put(2131297354, 3);
        viewIdMap.put(2131297406, 4);
        viewIdMap.put(2131297309, 5);
        viewIdMap.put(2131297525, 6);
        viewIdMap.put(2131297334, 7);
        viewIdMap.put(2131297345, 8);
        viewIdMap.put(2131297311, 9);
        viewIdMap.put(2131297528, 10);
        viewIdMap.put(2131297241, 11);
        viewIdMap.put(2131297364, 12);
        viewIdMap.put(2131297366, 13);
        viewIdMap.put(2131297365, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public DetailTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flag, and again
            // after any invalidateAll.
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
        // Asks ViewDataBinding to schedule a rebind. That rebind reaches executeBindings, which
        // sets the flag back to 0.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DetailTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first comes from slot
        // 11, the second from slot 5, and so on, with slot 10 last. All fourteen are TextViews, so
        // a wrong index still compiles and only shows up as a view attached to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero, so the new instance reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because this binding holds no variables.
        return false;
    }
}

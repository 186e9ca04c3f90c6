/*
 * Binds a two-list screen layout through Android data binding: the public constructor collects
 * eleven views into an array, passes ten of them to the superclass in the order its constructor
 * declares, and keeps the root LinearLayout here. No variables or observables are bound, so the
 * dirty flags only record that a rebind was requested; executeBindings clears them and writes
 * nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DualRecyclerBinding2 extends DualRecyclerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296657, 1);
        sViewsWithIds.put(2131297478, 2);
        sViewsWithIds.put(2131296687, 3);
        sViewsWithIds.put(2131297085, 4);
        sViewsWithIds.put(2131297078, 5);
        sViewsWithIds.put(2131296531, 6);
        sViewsWithIds.put(2131297321, 7);
        sViewsWithIds.put(2131296385, 8);
        // Unlike the entries above, these two keys come from named id constants; each still maps a
        // view to one fixed array slot.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_app_bar, 9);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_divider, 10);
    }
    // views
    private final android.widget.LinearLayout container;

    public DualRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 11 covers slot 0 for the root plus the ten mapped slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes , sViewsWithIds ));
    }
    private DualRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (8, 6, 1, 3, ...) because they must match the
        // superclass constructor's parameters, not the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Resets the dirty flags from all ones to 0x1, which keeps hasPendingBindings true until
        // the first executeBindings.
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

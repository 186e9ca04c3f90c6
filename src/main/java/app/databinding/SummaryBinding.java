/*
 * Concrete binding for a LinearLayout root with seven TextViews, supplying TextColumnsBinding.
 * mapBindings fills eight slots, with the root in 0 and the TextViews in 1–7 from the id map. The
 * private constructor casts them in the superclass's order. No variables or observed fields exist,
 * so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryBinding extends TextColumnsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root view taken from slot 0; its tag is cleared in the constructor.
     */
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes the first TextView argument and bindings[1] the second, so slot
        // order and parameter order differ.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Seven entries assign slots 1–7; together with the root, that makes the eight slots
        // requested from mapBindings.
        sparseIntArray.put(2131297313, 1);
        sViewsWithIds.put(2131297400, 2);
        sViewsWithIds.put(2131297351, 3);
        sViewsWithIds.put(2131297371, 4);
        sViewsWithIds.put(2131297294, 5);
        sViewsWithIds.put(2131297322, 6);
        sViewsWithIds.put(2131297507, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding for a FrameLayout root containing five MaterialButtons, two plain Views, three
 * TextViews and a MaterialButtonToggleGroup, supplying ToggleGroupBinding2. mapBindings fills
 * twelve slots, with the root in 0 and eleven id-mapped views in 1–11. The private constructor
 * casts them in the superclass's order. With no variables or observed fields, a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ToggleGroupBinding3 extends ToggleGroupBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    public ToggleGroupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ToggleGroupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 8 are passed as plain Views, so any view type is accepted there, while slot
        // 5 must hold a MaterialButtonToggleGroup or the cast fails.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialButton) bindings[11], (MaterialButton) bindings[9], (MaterialButton) bindings[7], (MaterialButton) bindings[10], (View) bindings[4], (View) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (MaterialButtonToggleGroup) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending work until
        // executeBindings runs.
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
        // Each entry maps a view id to a slot from 1 to 11; the slot 5 entry must be the toggle
        // group's id for the cast in the constructor to succeed.
        sparseIntArray.put(2131297452, 1);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding for a LinearLayout row holding two AppCompatCheckBoxes and a TextView, handed
 * to CheckBoxBinding3. mapBindings fills four slots, with the root in slot 0 and the id-mapped
 * views in slots 1–3. The private constructor passes them on in the superclass's order. With no
 * variables or observed fields, the binding only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxRowBinding extends CheckBoxBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckBoxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed before bindings[1], so the checkbox in slot 2 fills the
        // superclass's first checkbox parameter.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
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
        // Slot numbers here must match the casts in the constructor; giving a TextView's id a
        // checkbox slot would throw ClassCastException during construction.
        sparseIntArray.put(2131296626, 1);
        sViewsWithIds.put(2131296624, 2);
        sViewsWithIds.put(2131297388, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

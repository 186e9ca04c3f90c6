/*
 * Binds a layout whose LinearLayout root holds three text views. The public constructor maps the
 * root and three id-matched views into a four-slot array, hands the three text views to the
 * superclass in reverse slot order and keeps the root privately. Since no variables are bound,
 * only a dirty flag is kept: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThreeTextBinding3 extends ThreeTextBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297461, 1);
        sViewsWithIds.put(2131297459, 2);
        sViewsWithIds.put(2131297378, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ThreeTextBinding3(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        // Four slots: the root at 0 and the text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThreeTextBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Slots 3, 2, 1 fill the superclass's three TextView parameters; the leading 0 means no
        // observable fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

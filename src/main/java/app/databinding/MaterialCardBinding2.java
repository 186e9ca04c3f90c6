/*
 * Binds a layout that is just a MaterialCardView with no id-mapped children. The constructor finds
 * only the root, gives the superclass no views and keeps the card privately. Its dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MaterialCardBinding2 extends PlainBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no child view is looked up by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MaterialCardBinding2(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        // One slot is enough, since only the root at index 0 is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MaterialCardBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        super(bindingComponent, root, 0);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then links this binding to
        // the root view.
        this.card.setTag(null);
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
        // No variable is accepted, so every setVariable call reports false.
        return false;
    }
}

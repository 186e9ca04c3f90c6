/*
 * Binds a layout rooted at a FrameLayout to the three view fields of ArrowNavListBinding7 and has
 * no variables or expressions to evaluate. The public constructor has mapBindings collect the
 * views into an array. The private constructor casts each slot to its widget type and hands the
 * three non-root views to the superclass. invalidateAll then marks the binding dirty and requests
 * a rebind, and executeBindings only clears that mark. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.google.android.material.button.MaterialButton;

public class ArrowNavListBinding8 extends ArrowNavListBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings puts that view: slot 1
        // becomes the ArrowNavRecyclerView, slot 2 the plain View, slot 3 the MaterialButton, and
        // slot 0 is left for the root.
        sViewsWithIds.put(2131297053, 1);
        sViewsWithIds.put(2131297603, 2);
        sViewsWithIds.put(2131296395, 3);
    }
    private final FrameLayout rootLayout;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 1, and executeBindings resets
     * it to 0, which is the only value at which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public ArrowNavListBinding8(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 4 is one root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    private ArrowNavListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ArrowNavRecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // mapBindings has already located this view, so its tag is cleared and the view keeps no
        // layout tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * @return true if the binding may have changes, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called outside the lock, so the flag is already set when the scheduled executeBindings
        // runs and clears it.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so nothing is observed and no change
        // ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports that the variable was not set.
        return false;
    }
}

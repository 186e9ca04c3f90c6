/*
 * Binds a layout rooted at a FrameLayout to the six TextView fields of SixTextBinding, with no
 * variables or expressions to evaluate. mapBindings gathers the root and the six mapped views into
 * a seven-slot array. The private constructor casts the slots and passes them to the superclass in
 * its parameter order, and then invalidateAll marks the binding dirty. executeBindings only clears
 * that mark again, under the same lock that hasPendingBindings takes to read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryBinding extends SixTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot for that view id. The slot numbers follow this table,
        // not the superclass parameter order, which the constructor rearranges.
        sViewsWithIds.put(2131297397, 1);
        sViewsWithIds.put(2131297461, 2);
        sViewsWithIds.put(2131297375, 3);
        sViewsWithIds.put(2131297309, 4);
        sViewsWithIds.put(2131297326, 5);
        sViewsWithIds.put(2131297324, 6);
    }
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root FrameLayout and 1 to 6 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    private ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 4, 6, 5, 3, 1, 2. For example, the view stored in slot
        // 4 becomes the superclass's first TextView argument, and slot 1 becomes the fifth.
        // Changing this order, or the table's slot numbers, moves text into a different field.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root was found by mapBindings already, so its tag is cleared here.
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
            // Any nonzero value counts as pending, including the 1 left by invalidateAll until the
            // rebind runs.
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so a rebind only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because this layout declares no variables.
        return false;
    }
}

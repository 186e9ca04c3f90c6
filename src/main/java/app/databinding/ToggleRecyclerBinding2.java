/*
 * Binds a layout with a FrameLayout root to a RecyclerView, a button toggle group and three
 * buttons exposed by ToggleListBinding, and binds no variables or expressions. mapBindings fills
 * six slots from view ids, and the private constructor casts them into the superclass's order. The
 * binding starts dirty, so the first rebind runs an empty executeBindings that only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ToggleRecyclerBinding2 extends ToggleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot: slots 1 to 5, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297053, 1);
        sViewsWithIds.put(2131297553, 2);
        sViewsWithIds.put(2131296495, 3);
        sViewsWithIds.put(2131296498, 4);
        sViewsWithIds.put(2131296395, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ToggleRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToggleRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed first and slot 1, the RecyclerView, fourth; reorder these only together
        // with the superclass constructor.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[1]
            , (MaterialButtonToggleGroup) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidation sets flag 0x1 and requests a rebind; until that rebind runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is reported as not set.
        return false;
    }
}

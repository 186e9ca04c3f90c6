/*
 * Binds a toggle list layout with no binding variables. Six views are mapped from the root: five
 * are passed to ToggleListBinding and the FrameLayout root is kept privately. After the
 * constructor's invalidateAll, the single pass only clears the dirty flag, so the binding never
 * writes to the buttons, list or toggle group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ToggleButtonGroupBinding extends ToggleListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131297053, 1);
        ids.put(2131296395, 2);
        ids.put(2131297553, 3);
        ids.put(2131296495, 4);
        ids.put(2131296498, 5);
    }
    /**
     * The root has no field on ToggleListBinding, and here it is used only to clear its tag.
     */
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ToggleButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Uses six slots: 0 is the root and 1 to 5 come from the id table. The constructor casts
        // slots 2, 4 and 5 to MaterialButton, slot 1 to RecyclerView and slot 3 to
        // MaterialButtonToggleGroup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ToggleButtonGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (RecyclerView) bindings[1]
            , (MaterialButtonToggleGroup) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings stays true until the requested rebind clears
                // it.
                this.dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

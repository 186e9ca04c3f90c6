/*
 * Binds a layout with a ConstraintLayout root to the views of ToggleFragmentBinding: four buttons,
 * a fragment container, layouts, two text views and a toggle group. mapBindings gathers the root
 * and ten views into an 11-slot array, and the constructor passes the ten to the superclass. No
 * variables or observed fields exist, so dirtyFlags only records whether a pass is pending, and it
 * is guarded by the object lock in every method that touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class FragmentToggleBinding extends ToggleFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ten entries fill slots 1 to 10.
        viewsWithIds.put(2131296741, 1);
        viewsWithIds.put(2131297553, 2);
        viewsWithIds.put(2131296572, 3);
        viewsWithIds.put(2131296571, 4);
        viewsWithIds.put(2131296695, 5);
        viewsWithIds.put(2131297341, 6);
        viewsWithIds.put(2131297342, 7);
        viewsWithIds.put(2131296559, 8);
        viewsWithIds.put(2131296437, 9);
        viewsWithIds.put(2131296650, 10);
    }
    // views
    private final ConstraintLayout rootLayout2;

    public FragmentToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots are the root plus the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private FragmentToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slots: for example, slot 9
        // goes first and the toggle group from slot 2 goes last.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (FragmentContainerView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (MaterialButtonToggleGroup) bindings[2]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, to request the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, replacing the all-ones value from the field
                // initializer.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock because invalidateAll and executeBindings may run on
            // other threads.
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
            // Nothing depends on variables, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}

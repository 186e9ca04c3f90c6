/*
 * Binds a layout with a LinearLayout root to NumberPickerFormBinding: a MaterialButton, a Button,
 * four NumberPickers and two text views. mapBindings collects the root and eight views into a
 * 9-slot array, and the constructor passes the eight to the superclass. The layout has no
 * variables or observed fields, so the lock-guarded dirty flag only tells whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class NumberPickerPanelBinding extends NumberPickerFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these eight entries fill slots 1 to 8.
        viewsWithIds.put(2131297478, 1);
        viewsWithIds.put(2131297031, 2);
        viewsWithIds.put(2131297030, 3);
        viewsWithIds.put(2131297029, 4);
        viewsWithIds.put(2131297028, 5);
        viewsWithIds.put(2131297314, 6);
        viewsWithIds.put(2131296395, 7);
        viewsWithIds.put(2131296547, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public NumberPickerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private NumberPickerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four NumberPickers are passed in falling slot order, 5, 4, 3 and then 2, so the
        // first picker parameter of the superclass receives the view mapped to slot 5.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (Button) bindings[8]
            , (NumberPicker) bindings[5]
            , (NumberPicker) bindings[4]
            , (NumberPicker) bindings[3]
            , (NumberPicker) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x1; the value only has to be non-zero
                // to mark a pending pass.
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
            // No values are bound, so the pass only resets the flag and hasPendingBindings turns
            // false.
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
        // No variables exist in this layout, so each id is refused.
        return false;
    }
}

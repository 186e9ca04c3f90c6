/*
 * Concrete binding for a layout whose LinearLayout root holds a checkbox and a TextView found by
 * id. mapBindings fills a three-slot array, the constructor passes slots 1 and 2 to
 * CheckBoxBinding and keeps slot 0 as the root. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is the binding's only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckBoxBinding2 extends CheckBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdToIndex = new android.util.SparseIntArray();
        // Slot 1 is the checkbox and slot 2 the TextView, matching the casts below; slot 0, the
        // root, needs no entry.
        viewIdToIndex.put(2131296623, 1);
        viewIdToIndex.put(2131297388, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public CheckBoxBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }
    private CheckBoxBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type under either id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set and reduces the all-ones starting flag to 0x1, which marks
        // the first pass as pending.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the bit ends the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}

/*
 * Wraps a layout with a FrameLayout root and two buttons, with no variables and no observed data.
 * The public constructor finds the buttons by id through mapBindings, and the private constructor
 * passes them to the superclass and keeps the root itself. The dirty flag only records whether the
 * first pass of executeBindings is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public class ButtonPairBinding2 extends TwoButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two button ids to slots 1 and 2; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;

    /**
     * Stays nonzero from construction until executeBindings runs, which is what hasPendingBindings
     * reports.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296462, 1);
        sViewsWithIds.put(2131296409, 2);
    }

    public ButtonPairBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Array size 3 gives one slot for the root and one for each button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override protected boolean onFieldChange(final int index, final Object source, final int id) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ButtonPairBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 2 goes before slot 1 because the arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
        );
        // The superclass receives only the buttons, so the root layout is kept in this class.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called after every field is set, so the scheduled rebind never sees an unassigned view.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a FrameLayout screen with a list, a MaterialButtonToggleGroup and five MaterialButtons.
 * The id table places eight views in slots 1 to 8, and the private constructor casts them for
 * ToggleListBinding2. The dirty flag only records whether a rebind is owed, since the layout has
 * no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ToggleButtonBinding2 extends ToggleListBinding2  {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays free for the tagged root, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(2131297053, 1);
        sViewsWithIds.put(2131297553, 2);
        sViewsWithIds.put(2131296465, 3);
        // Only this key uses an R.id constant; it maps to slot 4, the fifth MaterialButton
        // argument.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buttonPanel, 4);
        sViewsWithIds.put(2131296400, 5);
        sViewsWithIds.put(2131297292, 6);
        sViewsWithIds.put(2131296402, 7);
        sViewsWithIds.put(2131296429, 8);
    }
    // views
    private final FrameLayout rootLayout;

    public ToggleButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToggleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7, 8, 3 and 4 are the MaterialButtons in superclass order. Then come slot 1 for
        // the recycler, slot 6 for the text and slot 2 for the toggle group.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            );
        // Slot 0 is the root, held in a private field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; nothing is bound to views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Wraps a LinearLayout screen holding a toggle group, two buttons, three text views, a
 * RecyclerView and a nested layout, with no variables and no observed data. The public constructor
 * collects the eight child views by id into a nine-slot array. The private constructor casts them
 * to their widget types, hands them to the superclass and keeps the root here. executeBindings has
 * nothing to write into the views and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ButtonToggleListBinding extends ToggleRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view id to slots 1 to 8; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Set to -1 at creation and to 1 by invalidateAll; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297553, 1);
        sViewsWithIds.put(2131296584, 2);
        sViewsWithIds.put(2131296510, 3);
        sViewsWithIds.put(2131297508, 4);
        sViewsWithIds.put(2131297407, 5);
        sViewsWithIds.put(2131297408, 6);
        sViewsWithIds.put(2131297053, 7);
        sViewsWithIds.put(2131296708, 8);
    }

    public ButtonToggleListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 9 must cover the root plus the eight registered ids, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    private ButtonToggleListBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow the superclass parameter order, so for example slot 3 is passed before
        // slot 2 and the toggle group in slot 1 goes last; each cast throws ClassCastException if
        // the layout holds a different widget there.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[2]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (MaterialButtonToggleGroup) bindings[1]
        );
        // The root is not passed to the superclass, so this class holds its own reference.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view afterwards.
        this.setRootTag(root);
        // Runs after all assignments so the first rebind sees every field set.
        this.invalidateAll();
    }

    /**
     * No layout variables exist, so any variable id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

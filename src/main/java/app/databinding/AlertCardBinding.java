/*
 * Wraps a card layout whose twelve child views are found by resource id, with no layout variables
 * and nothing observed. The public constructor lets mapBindings collect the views into an array.
 * The private constructor then passes them to the superclass in that class's parameter order, tags
 * the root and requests the first rebind. Because no values are bound, executeBindings only clears
 * the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class AlertCardBinding extends CardGridBinding {

    /**
     * No included layouts, so mapBindings searches only this view hierarchy for ids and binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is left for the root
     * card.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding counts as pending from creation; the constructor's invalidateAll
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297307, 1);
        sViewsWithIds.put(2131296650, 2);
        sViewsWithIds.put(2131296693, 3);
        sViewsWithIds.put(2131297511, 4);
        sViewsWithIds.put(2131296661, 5);
        sViewsWithIds.put(2131297266, 6);
        sViewsWithIds.put(2131297255, 7);
        sViewsWithIds.put(2131296684, 8);
        sViewsWithIds.put(2131297436, 9);
        sViewsWithIds.put(2131297323, 10);
        sViewsWithIds.put(2131296876, 11);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_fx_label, 12);
    }

    public AlertCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // The size 13 covers slots 0 to 12, the root plus the twelve ids registered above, so each
        // mapped view has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count is 0, so nothing is observed and no field change can request a rebind.
     */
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

    private AlertCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each cast must match the view class in the layout, or building the binding throws
        // ClassCastException; the argument order follows the superclass constructor, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (MaterialCardView) bindings[3]
                , (ImageView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[12]
        );
        // Clears the binding tag left on the root card, then stores this binding on the root so it
        // can be looked up from the view later.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Comes last so that the rebind it schedules runs only after every field has been
        // assigned.
        this.invalidateAll();
    }

    /**
     * The layout declares no variables, so every variable id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

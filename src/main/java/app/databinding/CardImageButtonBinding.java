/*
 * Wraps a MaterialCardView holding a text view and an image button, with no variables and no
 * observed data. The public constructor maps the two children by id. The private constructor casts
 * them for the superclass, keeps the card root in its own field and requests the first rebind.
 * executeBindings only clears the pending flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class CardImageButtonBinding extends CloseTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the text view to slot 1 and the image button to slot 2; slot 0 is the card root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Holds the root card, which the superclass constructor does not receive.
     */
    private final MaterialCardView cardView;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 1);
        sViewsWithIds.put(2131296418, 2);
    }

    public CardImageButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 3 covers the root and the two registered children.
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

    private CardImageButtonBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The button in slot 2 comes before the text in slot 1 to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the binding tag on the root card before this binding is stored on the root view.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Scheduled last so the first rebind runs with every field assigned.
        this.invalidateAll();
    }

    /**
     * No layout variables exist, so this returns false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

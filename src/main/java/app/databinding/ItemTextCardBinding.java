/*
 * Binds a card layout to CardTextBinding5, using the root MaterialCardView itself as the card
 * field and one TextView found by id. mapBindings fills a two-slot array, and the private
 * constructor passes both slots to the superclass. It then clears the card's tag and calls
 * invalidateAll. The dirty flag goes from 1 to 0 when the requested rebind runs executeBindings,
 * because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class ItemTextCardBinding extends CardTextBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is stored in slot 1, because slot 0 is always the root.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 1);
    }
    private long mDirtyFlags = -1L;

    public ItemTextCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root card and the text view, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedViews, sViewsWithIds));
    }
    private ItemTextCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to MaterialCardView and passed as the first argument, so this class
        // keeps no separate root field and uses the superclass's cardView instead.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Relies on the superclass having stored slot 0 in cardView, so the root's tag is cleared
        // after mapping, as the other bindings do for their root layout.
        this.cardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    /**
     * @return true if the binding may have changes, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Requested after releasing the lock, so executeBindings can take the same lock when it
        // runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a card layout whose eleven id-mapped views and root are handed to the CardListBinding
 * parent; it binds no variables and observes no fields. The public constructor has mapBindings
 * scan the root into a twelve-slot array. The private constructor casts the slots in a fixed,
 * non-sequential order and then calls invalidateAll. mDirtyFlags tracks whether a bind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class CardBinding extends CardListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_one, 1);
        sViewsWithIds.put(R.id.card_header, 2);
        sViewsWithIds.put(R.id.card_header_frame, 3);
        sViewsWithIds.put(R.id.card_header_text, 4);
        sViewsWithIds.put(R.id.false_card_header, 5);
        sViewsWithIds.put(R.id.close_header_frame, 6);
        sViewsWithIds.put(R.id.close_header_text, 7);
        sViewsWithIds.put(R.id.card_header_button, 8);
        sViewsWithIds.put(R.id.close_header_button, 9);
        sViewsWithIds.put(R.id.false_header_image, 10);
        sViewsWithIds.put(R.id.container_cfd_label, 11);
    }

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the slots in the order 0, 2, 5, 3, 8, 10, 7, 6, 9, 1, 4, 11. For
        // example, R.id.card_one is slot 1 and becomes the tenth view argument, cast to TextView.
        // The root in slot 0 goes in first as a MaterialCardView, so the root of the layout must
        // be one, or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the tag on the parent's cardView field before setRootTag records this binding on
        // root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value from the field initializer is replaced here by 1 when
                // the constructor calls this. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never sets mDirtyFlags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the bind only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout declares no variables.
        return false;
    }
}

/*
 * Binds an order form layout whose seven id-mapped views and root LinearLayout are handed to the
 * FilterFormBinding parent; it binds no variables and observes no fields. The public constructor
 * has mapBindings scan the root into an eight-slot array. The private constructor casts the slots
 * in a fixed order and calls invalidateAll. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class OrderFormBinding extends FilterFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deal_card, 1);
        sViewsWithIds.put(R.id.order_card_scroll, 2);
        sViewsWithIds.put(R.id.amount_select_card, 3);
        sViewsWithIds.put(R.id.order_card_title_one, 4);
        sViewsWithIds.put(R.id.order_card_title_two, 5);
        sViewsWithIds.put(R.id.order_card_cancel, 6);
        sViewsWithIds.put(R.id.bottom_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the slots in the order 6, 1, 7, 3, 2, 4, 5. For example,
        // R.id.order_card_cancel in slot 6 becomes the first argument as a MaterialButton,
        // R.id.deal_card in slot 1 the second, and R.id.bottom_text_view in slot 7 the third, cast
        // to Button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Button) bindings[7]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView) bindings[5]
            );
        // The root found in slot 0 must be a LinearLayout for this cast to succeed. Its tag is
        // cleared, and setRootTag records this binding on root.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 1 when called from the constructor;
                // nonzero means pending.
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
        // Returns false for all fields, so nothing observed ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind writes no views; it only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout has no variables.
        return false;
    }
}

/*
 * Binds a board-price layout whose views are found once and handed to the BoardPriceBinding
 * parent; it binds no variables and observes no fields. The public constructor has mapBindings
 * scan the root into a ten-slot array. The private constructor casts each slot to the view type
 * the parent expects, then calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class BoardPriceBinding2 extends BoardPriceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_one, 1);
        sViewsWithIds.put(R.id.linear_two, 2);
        sViewsWithIds.put(R.id.text_one, 3);
        sViewsWithIds.put(R.id.text_two, 4);
        sViewsWithIds.put(R.id.text_nine, 5);
        sViewsWithIds.put(R.id.text_three, 6);
        sViewsWithIds.put(R.id.text_ten, 7);
        sViewsWithIds.put(R.id.text_eight, 8);
        sViewsWithIds.put(R.id.text_four, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public BoardPriceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids. Adding an id with slot 10 would need
        // this raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoardPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent by argument position, not by id order. For example,
        // R.id.text_nine is in slot 5 and goes in as the eighth view argument, cast to View;
        // R.id.text_four is in slot 9 and goes in fifth, cast to TextView.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.DrawableStateMonitorableFrameLayout) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.DrawableStateMonitorableFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BoardPriceTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is always the scanned root. Its tag is cleared, and setRootTag then records this
        // binding on root so the binding can be found again from the view.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, and it runs after super() returns, so this
                // call from the constructor replaces that value with 1. Any nonzero value means a
                // bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, because no variables or expressions exist.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller nothing was set.
        return false;
    }
}

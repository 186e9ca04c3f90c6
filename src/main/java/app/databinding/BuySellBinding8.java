/*
 * Concrete data binding for a layout whose root is a FrameLayout, built on BuySellBinding6. Views
 * with ids are found through sViewsWithIds into a 13-slot array, with slot 0 holding the root, and
 * handed to the superclass by slot. The binding declares no variables and observes no fields, so a
 * rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class BuySellBinding8 extends BuySellBinding6 {

    /**
     * With no included layouts, mapBindings resolves views by id alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.button_limit goes to
        // slot 9, which is cast to MaterialButton below, so each slot must match the cast where it
        // is used.
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.bps_text, 2);
        sViewsWithIds.put(R.id.footer_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.unit_text, 5);
        sViewsWithIds.put(R.id.title_text_3, 6);
        sViewsWithIds.put(R.id.buy_sell_view, 7);
        sViewsWithIds.put(R.id.title_text_5, 8);
        sViewsWithIds.put(R.id.button_limit, 9);
        sViewsWithIds.put(R.id.button_stop, 10);
        sViewsWithIds.put(R.id.button_market_price, 11);
        sViewsWithIds.put(R.id.button_cancel, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts non-zero, so the binding reads as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BuySellBinding8(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the highest slot number used, 12, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BuySellBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the data binding library finds it
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings, which
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the starting -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need writing, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}

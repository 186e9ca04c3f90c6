/*
 * Binds a stock detail layout rooted in a LinearLayout to DetailBindingBase, with no data
 * variables. mapBindings fills slots 1 to 16 by id, and the private constructor casts each slot
 * and passes it in the order of the base constructor, which differs from slot order. mDirtyFlags,
 * guarded by the instance lock, is the only state: invalidateAll sets it, executeBindings clears
 * it without touching views, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class DetailBinding2 extends DetailBindingBase {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here follow the layout, not the parameter order of DetailBindingBase, so each
     * entry pairs with one cast below by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.stock_name_text, 2);
        sViewsWithIds.put(R.id.code_text, 3);
        sViewsWithIds.put(R.id.market_text, 4);
        sViewsWithIds.put(R.id.current_price_text, 5);
        sViewsWithIds.put(R.id.text_diff, 6);
        sViewsWithIds.put(R.id.arrow_view, 7);
        sViewsWithIds.put(R.id.image_caution, 8);
        sViewsWithIds.put(R.id.current_price_info, 9);
        sViewsWithIds.put(R.id.open_price_text, 10);
        sViewsWithIds.put(R.id.high_price_text, 11);
        sViewsWithIds.put(R.id.low_price_text, 12);
        sViewsWithIds.put(R.id.close_price_text, 13);
        sViewsWithIds.put(R.id.container_low_stop, 14);
        sViewsWithIds.put(R.id.container_high_stop, 15);
        sViewsWithIds.put(R.id.active_info_list, 16);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * -1L, all bits set, keeps hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: sixteen ids mapped above plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. For example,
        // R.id.active_info_list maps to slot 16, so bindings[16] goes second as activeInfoList,
        // and slot 2, stock_name_text, goes fifteenth as stockNameText. Changing an index in
        // sViewsWithIds needs the matching index changed here.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records the
        // binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests sees every field already set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout, so the call always reports the id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

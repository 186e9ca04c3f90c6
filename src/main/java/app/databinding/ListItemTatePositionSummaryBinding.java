/*
 * Binds a summary list row whose views are a BuySellView and twelve text views, passing them in
 * slot order to BuySellDetailBinding2. The binding holds no variables and observes nothing, so its
 * only work is to find the views once and run a single empty binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ListItemTatePositionSummaryBinding extends BuySellDetailBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids in slots 1 to 13; the constructor passes them to the base class in the same
        // order, so the order of these put calls must match the order of its parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_sell_view, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
        sViewsWithIds.put(R.id.fourth_text, 5);
        sViewsWithIds.put(R.id.fifth_text, 6);
        sViewsWithIds.put(R.id.sixth_text, 7);
        sViewsWithIds.put(R.id.seventh_text, 8);
        sViewsWithIds.put(R.id.eighth_text, 9);
        sViewsWithIds.put(R.id.ninth_text, 10);
        sViewsWithIds.put(R.id.tenth_text, 11);
        sViewsWithIds.put(R.id.eleventh_text, 12);
        sViewsWithIds.put(R.id.twelfth_text, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with every bit set; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListItemTatePositionSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus thirteen mapped ids; a smaller count would leave no room for the
        // last slot read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemTatePositionSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve TextView casts all have the same type, so a wrong slot index would still
        // compile and only show up as data in the wrong column.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used, for the initial pass.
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
        // Returns false for every id because the row declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data here, so the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}

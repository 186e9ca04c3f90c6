/*
 * Binds a layout rooted in a LinearLayout to ChartPanelBinding without any data variables. The
 * public constructor has mapBindings collect the views by id into an array, and the private
 * constructor casts each slot and passes it up. Pending state lives in mDirtyFlags and is guarded
 * by the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Because setVariable and onFieldChange always return false, no
 * variable or observable field can change what the views show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class CardBinding2 extends ChartPanelBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; each slot number here must
     * equal the index that the private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_view, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.right_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.chart_view, 5);
        sViewsWithIds.put(R.id.label_one, 6);
        sViewsWithIds.put(R.id.label_two, 7);
        sViewsWithIds.put(R.id.label_three, 8);
        sViewsWithIds.put(R.id.label_four, 9);
        sViewsWithIds.put(R.id.label_five, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1L, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the ten ids mapped above at 1 to 10, plus slot 0 for the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind finds a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that the flag write is not held up by the rebind request.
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
        // No variables exist for this layout, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

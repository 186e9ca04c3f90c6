/*
 * Binds a small chart list item to ChartTwoCardBinding, with no data variables. mapBindings fills
 * slots 1 to 13 from the ids below, and the private constructor casts each slot to its widget type
 * and forwards it. mDirtyFlags, under the instance lock, tracks pending work: invalidateAll sets
 * it to 1 and requests a rebind, and executeBindings zeroes it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class ChartCardBinding3 extends ChartTwoCardBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the array slot the private constructor reads; reordering an entry means
     * changing the matching cast as well.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_card, 1);
        sViewsWithIds.put(R.id.second_card, 2);
        sViewsWithIds.put(R.id.label_one, 3);
        sViewsWithIds.put(R.id.label_two, 4);
        sViewsWithIds.put(R.id.label_three, 5);
        sViewsWithIds.put(R.id.volume_text, 6);
        sViewsWithIds.put(R.id.change_text, 7);
        sViewsWithIds.put(R.id.value_text, 8);
        sViewsWithIds.put(R.id.arrow_view, 9);
        sViewsWithIds.put(R.id.text_diff, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.button_interval, 12);
        sViewsWithIds.put(R.id.skia_draw_view, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ChartCardBinding3(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: thirteen ids mapped above plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChartCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass in numeric order, so slot 9, the view with R.id.arrow_view, arrives as
        // ArrowView in the ninth view argument; if the layout held a different type there, the
        // cast would throw ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the root tag is set, so the rebind it requests works on a finished
        // binding.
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
        // The layout has no variables, so every variableId is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

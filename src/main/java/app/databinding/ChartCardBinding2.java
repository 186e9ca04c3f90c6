/*
 * Concrete binding for a MaterialCardView layout that supplies StockChartBinding with an
 * ArrowView, a MaterialButton, a LinearLayout, a ProgressBar, a SkiaDrawView and nine TextViews.
 * mapBindings fills a 15-slot array: slot 0 holds the card root and slots 1–14 come from the id
 * map in the static block. The private constructor casts the slots into the superclass arguments
 * and then marks everything dirty. Because executeBindings writes nothing, a rebind just clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ChartCardBinding2 extends StockChartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    public ChartCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the 14 id map entries, which leaves slot 0 for the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ChartCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[4] becomes the
        // ArrowView, and bindings[1], the first id-mapped view, becomes the eighth TextView.
        super(bindingComponent, root, 0, (ArrowView) bindings[4], (MaterialButton) bindings[8], (LinearLayout) bindings[9], (ProgressBar) bindings[7], (SkiaDrawView) bindings[6], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[14]);
        // -1 sets every bit; invalidateAll below narrows it to 1, so the binding starts with a
        // pending rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297478, 1);
        sViewsWithIds.put(2131297313, 2);
        sViewsWithIds.put(2131297309, 3);
        sViewsWithIds.put(2131296336, 4);
        sViewsWithIds.put(2131297322, 5);
        sViewsWithIds.put(2131297144, 6);
        sViewsWithIds.put(2131297040, 7);
        sViewsWithIds.put(2131296457, 8);
        sViewsWithIds.put(2131296712, 9);
        sViewsWithIds.put(2131297400, 10);
        sViewsWithIds.put(2131297351, 11);
        sViewsWithIds.put(2131297371, 12);
        sViewsWithIds.put(2131297294, 13);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_diff, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

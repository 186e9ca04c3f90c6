/*
 * Connects a chart screen's inflated view hierarchy to a ChartViewModel and turns taps on two
 * buttons into zoom calls on that model. The constructor gathers views into a 65-slot array
 * through the id-to-slot table, hands the typed views to the superclass, and creates two
 * ClickListener callbacks tagged 1 and 2. A long of dirty bits, guarded by synchronizing on this,
 * records pending work: 0x2 means a full rebind and 0x1 a newly set view model. executeBindings
 * consumes those bits and attaches the listeners only on a full rebind, while each click looks up
 * the current model in _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

import app.databinding.ClickListener;

public class ChartBinding extends ChartScreenBinding2 implements ClickListener.ClickCallback {

    /**
     * No included layouts exist here, so null is passed as the includes argument to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 0, 1, 2 and 42 get no
        // entry here, and the highest slot, 64, must stay below the array size of 65 passed in the
        // public constructor.
        sViewsWithIds.put(R.id.indexButton, 3);
        sViewsWithIds.put(R.id.chartModeTab, 4);
        sViewsWithIds.put(R.id.firstButton, 5);
        sViewsWithIds.put(R.id.secondButton, 6);
        sViewsWithIds.put(R.id.buttonCollapse, 7);
        sViewsWithIds.put(R.id.timeButton, 8);
        sViewsWithIds.put(R.id.sixthButton, 9);
        sViewsWithIds.put(R.id.fourthButton, 10);
        sViewsWithIds.put(R.id.fifthButton, 11);
        sViewsWithIds.put(R.id.windowButton, 12);
        sViewsWithIds.put(R.id.tenthButton, 13);
        sViewsWithIds.put(R.id.settingButton, 14);
        sViewsWithIds.put(R.id.chartActionView, 15);
        sViewsWithIds.put(R.id.oscillatorToggle, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.eleventhButton, 18);
        sViewsWithIds.put(R.id.listView, 19);
        sViewsWithIds.put(R.id.imageCloseIndicator, 20);
        sViewsWithIds.put(R.id.imageGuide, 21);
        sViewsWithIds.put(R.id.scrollableHost, 22);
        sViewsWithIds.put(R.id.containerAnalysis, 23);
        sViewsWithIds.put(R.id.pagerAnalysis, 24);
        sViewsWithIds.put(R.id.tabAnalysis, 25);
        sViewsWithIds.put(R.id.imageIcon, 26);
        sViewsWithIds.put(R.id.imageClose, 27);
        sViewsWithIds.put(R.id.imageRight, 28);
        sViewsWithIds.put(R.id.imageTitle, 29);
        sViewsWithIds.put(R.id.listIndicator, 30);
        sViewsWithIds.put(R.id.textDateYear, 31);
        sViewsWithIds.put(R.id.textDateNow, 32);
        sViewsWithIds.put(R.id.textDateHour, 33);
        sViewsWithIds.put(R.id.textDateMinute, 34);
        sViewsWithIds.put(R.id.textTime, 35);
        sViewsWithIds.put(R.id.chartGuide, 36);
        sViewsWithIds.put(R.id.recyclerSideNav, 37);
        sViewsWithIds.put(R.id.textPriceGap, 38);
        sViewsWithIds.put(R.id.textUpdateTime, 39);
        sViewsWithIds.put(R.id.textCurrencyLabel, 40);
        sViewsWithIds.put(R.id.errorView, 41);
        sViewsWithIds.put(R.id.button_cancel, 45);
        sViewsWithIds.put(R.id.button_delete, 54);
        sViewsWithIds.put(R.id.button_delete_all, 55);
        sViewsWithIds.put(R.id.button_go_to_order_screen, 46);
        sViewsWithIds.put(R.id.button_interval, 44);
        sViewsWithIds.put(R.id.button_paint, 51);
        sViewsWithIds.put(R.id.button_rotate, 53);
        sViewsWithIds.put(R.id.button_settings, 43);
        sViewsWithIds.put(R.id.button_technical_settings, 50);
        sViewsWithIds.put(R.id.button_toggle_right_buttons, 47);
        sViewsWithIds.put(R.id.button_toggle_top_buttons, 48);
        sViewsWithIds.put(R.id.button_view_type, 52);
        sViewsWithIds.put(R.id.container_progress_bar, 64);
        sViewsWithIds.put(R.id.container_top_buttons, 49);
        sViewsWithIds.put(R.id.image_magnet, 59);
        sViewsWithIds.put(R.id.image_market_price_buy, 62);
        sViewsWithIds.put(R.id.image_market_price_sell, 63);
        sViewsWithIds.put(R.id.image_preview, 58);
        sViewsWithIds.put(R.id.text_chart_action_message, 60);
        sViewsWithIds.put(R.id.text_high_price, 56);
        sViewsWithIds.put(R.id.text_low_price, 57);
        sViewsWithIds.put(R.id.text_selected_line_info, 61);
    }

    /**
     * Calls back with source id 1; executeBindings attaches it to fifthButton, so that button
     * zooms in.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Calls back with source id 2; executeBindings attaches it to fourthButton, so that button
     * zooms out.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 65-element array using the slots from sViewsWithIds;
        // the private constructor then casts each slot, so a view whose real type differs from its
        // cast fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private ChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; four parameters
        // get null because this layout supplies no view for them.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , null
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ChartActionButton) bindings[8]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ChartSeekBar) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , null
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ChartScrollableHost) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , null
                , (android.widget.FrameLayout) bindings[40]
                , (com.google.android.material.card.MaterialCardView) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[36]
                , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[41]
                , null
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.fenlazo.kabu.kaburoid.ui.product.chart.sample.SkiaDrawView2) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ViewAnimator) bindings[0]
                , (android.widget.ViewAnimator) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[45]
                , (com.google.android.material.button.MaterialButton) bindings[54]
                , (com.google.android.material.button.MaterialButton) bindings[55]
                , (com.google.android.material.button.MaterialButton) bindings[46]
                , (com.google.android.material.button.MaterialButton) bindings[44]
                , (com.google.android.material.button.MaterialButton) bindings[51]
                , (com.google.android.material.button.MaterialButton) bindings[53]
                , (com.google.android.material.button.MaterialButton) bindings[43]
                , (com.google.android.material.button.MaterialButton) bindings[50]
                , (com.google.android.material.button.MaterialButton) bindings[47]
                , (com.google.android.material.button.MaterialButton) bindings[48]
                , (com.google.android.material.button.MaterialButton) bindings[52]
                , (android.widget.FrameLayout) bindings[64]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[58]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[61]
        );
        // These three views have their tags reset to null once mapping is done, and setRootTag
        // then tags root with this binding.
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.chartAnimator.setTag(null);
        setRootTag(root);
        // Both listeners are created once and reused; they stay unattached until executeBindings
        // sees the 0x2 bit.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets 0x2 so the first binding pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit, which changes nothing
            // because executeBindings acts on 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is between a setChartViewModel or invalidateAll call
            // and the executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChartViewModel(@Nullable com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel ChartViewModel) {
        // The model is stored before the rebind so clicks see it at once; bit 0x1 records the
        // change, notifyPropertyChanged reports variable id 1 to property listeners, and a rebind
        // is then scheduled.
        this.mChartViewModel = ChartViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock so a change arriving during this pass sets
        // fresh bits and schedules its own rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, after setChartViewModel on an already bound screen the snapshot is 0x1,
            // the test fails and the listeners stay as they were; after invalidateAll it is 0x2
            // and both are set again.
            this.fourthButton.setOnClickListener(mCallback2);
            this.fifthButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        boolean chartViewModelJavaLangObjectNull = false;
        // The model is read at click time, so the listeners never need re-attaching when
        // setChartViewModel swaps it.
        com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel chartViewModel = this.mChartViewModel;

        // True when a model is present; with no model set, a click on either button does nothing.
        chartViewModelJavaLangObjectNull = (chartViewModel) != (null);
        // Source id 1 comes from mCallback1 on fifthButton and 2 from mCallback2 on fourthButton;
        // any other id matches neither case and is ignored.
        switch (sourceId) {
            case 1: {
                if (chartViewModelJavaLangObjectNull) {
                    chartViewModel.zoomIn();
                }
                break;
            }
            case 2: {
                if (chartViewModelJavaLangObjectNull) {
                    chartViewModel.zoomOut();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the same id notified in setChartViewModel, is accepted; other ids
        // return false without touching state, and a value of the wrong type for id 1 throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setChartViewModel((com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

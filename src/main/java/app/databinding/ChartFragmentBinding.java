/*
 * Binds the chart screen layout to its view holder: the id table tells the data-binding runtime
 * which array slot each view with an id goes into, and the private constructor passes those slots
 * to the parent class as typed views. A dirty-flag word, guarded by the instance lock, tracks
 * pending work. Setting the chart view model or invalidating raises a bit and asks for a rebind,
 * and the runtime then runs executeBindings. That pass attaches two click listeners whose numeric
 * ids come back through _internalCallbackOnClick. There, the view model present at click time is
 * told to zoom in or out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

import app.databinding.ClickListener;

public class ChartFragmentBinding extends ChartScreenBinding2 implements ClickListener.ClickCallback {

    /**
     * Null means the layout merges in no included layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slots 0 to 2 are
     * absent here because those views are found through their layout tags instead of their ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.animator, 3);
        sViewsWithIds.put(R.id.chart_period_text, 4);
        sViewsWithIds.put(R.id.share_info_text, 5);
        sViewsWithIds.put(R.id.chart_action_button2, 6);
        sViewsWithIds.put(R.id.chart_action_button3, 7);
        sViewsWithIds.put(R.id.chart_action_button4, 8);
        sViewsWithIds.put(R.id.chart_latest_power_panel, 9);
        sViewsWithIds.put(R.id.chart_latest_guideline, 10);
        sViewsWithIds.put(R.id.chart_latest_panel, 11);
        sViewsWithIds.put(R.id.chart_latest_name_text, 12);
        sViewsWithIds.put(R.id.chart_latest_value_text, 13);
        sViewsWithIds.put(R.id.chart_latest_symbol_text, 14);
        sViewsWithIds.put(R.id.chart_latest_symbol_name_text, 15);
        sViewsWithIds.put(R.id.chart_latest_company_text, 16);
        sViewsWithIds.put(R.id.chart_latest_company_name_text, 17);
        sViewsWithIds.put(R.id.chart_latest_volume_text, 18);
        sViewsWithIds.put(R.id.chart_latest_volume_unit_text, 19);
        sViewsWithIds.put(R.id.chart_latest_volume_guideline, 20);
        sViewsWithIds.put(R.id.chart_latest_trend_text, 21);
        sViewsWithIds.put(R.id.first_button, 22);
        sViewsWithIds.put(R.id.second_button, 23);
        sViewsWithIds.put(R.id.third_button, 24);
        sViewsWithIds.put(R.id.fourth_button, 25);
        sViewsWithIds.put(R.id.fifth_button, 26);
        sViewsWithIds.put(R.id.toggle_indicator_button, 27);
        sViewsWithIds.put(R.id.sixth_button, 28);
        sViewsWithIds.put(R.id.seventh_button, 29);
        sViewsWithIds.put(R.id.zoom_bar, 30);
        sViewsWithIds.put(R.id.toggle_button_layout, 31);
        sViewsWithIds.put(R.id.first_toggle, 32);
        sViewsWithIds.put(R.id.second_toggle, 33);
        sViewsWithIds.put(R.id.third_toggle, 34);
        sViewsWithIds.put(R.id.fourth_toggle, 35);
        sViewsWithIds.put(R.id.fifth_toggle, 36);
        sViewsWithIds.put(R.id.sixth_toggle, 37);
        sViewsWithIds.put(R.id.toggle_line_button, 38);
        sViewsWithIds.put(R.id.toggle_indicator_layout, 39);
        sViewsWithIds.put(R.id.toggle_search_button, 40);
        sViewsWithIds.put(R.id.sub_data_view_pager, 41);
        // This entry uses a literal id value rather than an R constant; it fills slot 42, which
        // the constructor casts to the error view.
        sViewsWithIds.put(2131296819, 42);
        sViewsWithIds.put(R.id.button_cancel, 46);
        sViewsWithIds.put(R.id.button_delete, 55);
        sViewsWithIds.put(R.id.button_delete_all, 56);
        sViewsWithIds.put(R.id.button_go_to_order_screen, 47);
        sViewsWithIds.put(R.id.button_interval, 45);
        sViewsWithIds.put(R.id.button_paint, 52);
        sViewsWithIds.put(R.id.button_rotate, 54);
        sViewsWithIds.put(R.id.button_settings, 44);
        sViewsWithIds.put(R.id.button_technical_settings, 51);
        sViewsWithIds.put(R.id.button_toggle_right_buttons, 48);
        sViewsWithIds.put(R.id.button_toggle_top_buttons, 49);
        sViewsWithIds.put(R.id.button_view_type, 53);
        sViewsWithIds.put(R.id.container_progress_bar, 65);
        sViewsWithIds.put(R.id.container_top_buttons, 50);
        sViewsWithIds.put(R.id.image_magnet, 60);
        sViewsWithIds.put(R.id.image_market_price_buy, 63);
        sViewsWithIds.put(R.id.image_market_price_sell, 64);
        sViewsWithIds.put(R.id.image_preview, 59);
        sViewsWithIds.put(R.id.text_chart_action_message, 61);
        sViewsWithIds.put(R.id.text_high_price, 57);
        sViewsWithIds.put(R.id.text_low_price, 58);
        sViewsWithIds.put(R.id.text_selected_line_info, 62);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both listeners are created once and keep their ids for the life of the binding; id 2 routes
     * to zoomOut and id 1 to zoomIn.
     */
    private final android.view.View.OnClickListener mOnClickListener2;
    private final android.view.View.OnClickListener mOnClickListener1;

    public ChartFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Builds a 66-slot array (indices 0 to 65) from the root view, using tags and the id
        // table, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ChartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange never reporting a change; each null fills a parent view slot that this
        // layout lacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ChartActionButton) bindings[39]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ChartSeekBar) bindings[30]
            , null
            , (android.widget.LinearLayout) bindings[22]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.fenlazo.kabu.kaburoid.ui.product.chart.sample.SkiaDrawView2) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ViewAnimator) bindings[0]
            , (android.widget.ViewAnimator) bindings[28]
                , (com.google.android.material.button.MaterialButton) bindings[46]
                , (com.google.android.material.button.MaterialButton) bindings[55]
                , (com.google.android.material.button.MaterialButton) bindings[56]
                , (com.google.android.material.button.MaterialButton) bindings[47]
                , (com.google.android.material.button.MaterialButton) bindings[45]
                , (com.google.android.material.button.MaterialButton) bindings[52]
                , (com.google.android.material.button.MaterialButton) bindings[54]
                , (com.google.android.material.button.MaterialButton) bindings[44]
                , (com.google.android.material.button.MaterialButton) bindings[51]
                , (com.google.android.material.button.MaterialButton) bindings[48]
                , (com.google.android.material.button.MaterialButton) bindings[49]
                , (com.google.android.material.button.MaterialButton) bindings[53]
                , (android.widget.FrameLayout) bindings[65]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[62]
            );
        // Slots 1, 2 and 0 were located by their binding tags, so those tags are cleared once the
        // views are captured, leaving the tag free for other use.
        this.seventhButton.setTag(null);
        this.ninthButton.setTag(null);
        this.chartAnimator.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mOnClickListener2 = new ClickListener(this, 2);
        mOnClickListener1 = new ClickListener(this, 1);
        // Marks the full-rebind bit so the first executeBindings pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setChartViewModel, invalidateAll and
        // executeBindings use, so it sees a whole update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChartViewModel(com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel ChartViewModel) {
        // The field is stored before the flag is raised, so a click handled after this line
        // already uses the new view model.
        this.mChartViewModel = ChartViewModel;
        synchronized(this) {
            // Bit 0x1 records the view model change, but executeBindings acts only on bit 0x2.
            // Listeners read mChartViewModel when clicked, so no rebinding of views is needed when
            // it changes.
            mDirtyFlags |= 0x1L;
        }
        // notifies observers of the view model property
        notifyPropertyChanged(1);
        // For example, a call with a model leaves flags at 0x1; the next pass clears them without
        // reattaching listeners.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2; the pass
                // that follows attaches listeners either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made while this
            // pass runs raise fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; a pass triggered only by
        // setChartViewModel (flags 0x1) does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener id 1 makes the button in slot 1 zoom in, and listener id 2 makes the button
            // in slot 2 zoom out.
            this.seventhButton.setOnClickListener(mOnClickListener1);
            this.ninthButton.setOnClickListener(mOnClickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean chartViewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call below use the same
        // object even if the view model is replaced meanwhile.
        com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel chartViewModel = this.mChartViewModel;
        // chartViewModel != null
        chartViewModelJavaLangObjectNull = (chartViewModel) != (null);

        // The source ids match those given to the ClickListener objects in the constructor; any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // A click that arrives before a view model is set is ignored rather than failing.
                if (chartViewModelJavaLangObjectNull) {
                    chartViewModel.zoomOut();
                }
                break;
            }
            case 1: {
                if (chartViewModelJavaLangObjectNull) {
                    chartViewModel.zoomIn();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the chart view model, the same id passed to notifyPropertyChanged in
        // setChartViewModel; a value of another type makes the cast throw.
        if (1 == variableId) {
            setChartViewModel((com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
        return variableSet;
    }
}

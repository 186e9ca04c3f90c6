/*
 * Binding for the order panel layout that turns clicks into calls on OrderPanelViewModel.
 * mapBindings fills 131 slots from tagged views and the ids listed below, and the constructor
 * passes them to OrderPanelBinding. It then clears the tags on the eighteen clickable views,
 * builds one numbered ClickListener per action and calls invalidateAll. The first executeBindings
 * attaches those listeners. A later click reaches _internalCallbackOnClick, which reads the
 * current viewModel and calls one of its methods. setViewModel and setVariable supply that
 * viewModel, and mDirtyFlags records what still needs binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.R;
import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView;
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.OrderPanelHeaderView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.databinding.ClickListener;
import trade.codes.AboveBelowType;
import trade.codes.BuySellType;
import trade.codes.CreditType;
import trade.codes.OrderType;
import trade.codes.ShikkoKubun;
import trade.codes.TradeType;

/**
 * Implements ClickCallback so the listeners built in the constructor can call back into this
 * binding with their number.
 */
public class OrderPanelBinding2 extends OrderPanelBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 130. Slot 0 and slots 1 to 18 are not listed: mapBindings finds
     * those views through the tags on them, and the constructor clears eighteen such tags
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 19 to 85 follow the order of this first block; the root_layout id gets slot 19,
        // which is separate from the binding root in slot 0.
        sparseIntArray.put(R.id.root_layout, 19);
        sparseIntArray.put(R.id.order_panel_header_view, 20);
        sparseIntArray.put(R.id.info_layout, 21);
        sparseIntArray.put(R.id.info_position_separator, 22);
        sparseIntArray.put(R.id.position_credit_delimiter, 23);
        sparseIntArray.put(R.id.actuals_button, 24);
        sparseIntArray.put(R.id.buy_button, 25);
        sparseIntArray.put(R.id.credit_toggle_group, 26);
        sparseIntArray.put(R.id.position_summary_layout, 27);
        sparseIntArray.put(R.id.credit_position_group, 28);
        sparseIntArray.put(R.id.type_oc_button, 29);
        sparseIntArray.put(R.id.oc_price_layout, 30);
        sparseIntArray.put(R.id.credit_position_qty_app_bar_layout, 31);
        sparseIntArray.put(R.id.credit_position_qty_delimiter, 32);
        sparseIntArray.put(R.id.credit_position_summary_title_layout, 33);
        sparseIntArray.put(R.id.group_total, 34);
        sparseIntArray.put(R.id.credit_position_summary_title_text_view, 35);
        sparseIntArray.put(R.id.titles_layout, 36);
        sparseIntArray.put(R.id.expand_menu_layout, 37);
        sparseIntArray.put(R.id.group_qty, 38);
        sparseIntArray.put(R.id.expand_menu_button, 39);
        sparseIntArray.put(R.id.price_layout, 40);
        sparseIntArray.put(R.id.price_select_title_text_view, 41);
        sparseIntArray.put(R.id.promotion_text_view, 42);
        sparseIntArray.put(R.id.settlement_date_text_view, 43);
        sparseIntArray.put(R.id.group_price, 44);
        sparseIntArray.put(R.id.pts_layout, 45);
        sparseIntArray.put(R.id.progress_bar, 46);
        sparseIntArray.put(R.id.order_body_layout, 47);
        sparseIntArray.put(R.id.estimate_request_button, 48);
        sparseIntArray.put(R.id.price_select_layout, 49);
        sparseIntArray.put(R.id.credit_select_layout, 50);
        sparseIntArray.put(R.id.group_credit, 51);
        sparseIntArray.put(R.id.credit_select_list_layout, 52);
        sparseIntArray.put(R.id.credit_select_list_view, 53);
        sparseIntArray.put(R.id.position_credit_qty_select_view, 54);
        sparseIntArray.put(R.id.credit_select_summary_layout, 55);
        sparseIntArray.put(R.id.credit_select_summary_title_layout, 56);
        sparseIntArray.put(R.id.group_total_position, 57);
        sparseIntArray.put(R.id.position_summary_unit_layout, 58);
        sparseIntArray.put(R.id.position_summary_unit_text_view, 59);
        sparseIntArray.put(R.id.position_credit_qty_layout, 60);
        sparseIntArray.put(R.id.position_credit_qty_title_layout, 61);
        sparseIntArray.put(R.id.position_select_credit_qty_unit_text_view, 62);
        sparseIntArray.put(R.id.position_order_price_detail_layout, 63);
        sparseIntArray.put(R.id.position_detail_close_card, 64);
        sparseIntArray.put(R.id.position_order_price_list_layout, 65);
        sparseIntArray.put(R.id.credit_summary_layout, 66);
        sparseIntArray.put(R.id.credit_summary_title_layout, 67);
        sparseIntArray.put(R.id.genbiki_price_view, 68);
        sparseIntArray.put(R.id.sashinari_price_view, 69);
        sparseIntArray.put(R.id.hike_price_view, 70);
        sparseIntArray.put(R.id.group_expire_date, 71);
        sparseIntArray.put(R.id.expire_date_layout, 72);
        sparseIntArray.put(R.id.expire_date_year_text_view, 73);
        sparseIntArray.put(R.id.expire_date_select_layout, 74);
        sparseIntArray.put(R.id.order_submit_layout, 75);
        sparseIntArray.put(R.id.order_login_layout, 76);
        sparseIntArray.put(R.id.order_panel_error_view, 77);
        sparseIntArray.put(R.id.order_panel_progress_bar, 78);
        sparseIntArray.put(R.id.error_view, 79);
        sparseIntArray.put(R.id.tab_layout, 80);
        sparseIntArray.put(R.id.order_panel_search_view, 81);
        sparseIntArray.put(R.id.order_password_edit_text, 82);
        sparseIntArray.put(R.id.submit_button, 83);
        sparseIntArray.put(R.id.reset_button, 84);
        sparseIntArray.put(R.id.orderbook_top_shadow, 85);
        // From here the entries follow the id names alphabetically, not slot order. Together they
        // cover slots 86 to 130 once each, and a new id needs a free slot below the size passed to
        // mapBindings.
        sparseIntArray.put(R.id.button_above, 110);
        sparseIntArray.put(R.id.button_account_type, 101);
        sparseIntArray.put(R.id.button_below, 109);
        sparseIntArray.put(R.id.button_board_limit, 126);
        sparseIntArray.put(R.id.button_board_stop, 124);
        sparseIntArray.put(R.id.button_buy, 106);
        sparseIntArray.put(R.id.button_chart_limit, 112);
        sparseIntArray.put(R.id.button_chart_stop, 125);
        sparseIntArray.put(R.id.button_close, 128);
        sparseIntArray.put(R.id.button_confirm, 129);
        sparseIntArray.put(R.id.button_credit_type_actuals, 104);
        sparseIntArray.put(R.id.button_credit_type_no_limit, 89);
        sparseIntArray.put(R.id.button_credit_type_system, 88);
        sparseIntArray.put(R.id.button_genbiki_genwatashi, 90);
        sparseIntArray.put(R.id.button_margin_info, 127);
        sparseIntArray.put(R.id.button_market, 100);
        sparseIntArray.put(R.id.button_normal, 102);
        sparseIntArray.put(R.id.button_open_tate_position_orders, 97);
        sparseIntArray.put(R.id.button_reverse, 103);
        sparseIntArray.put(R.id.button_sell, 107);
        sparseIntArray.put(R.id.button_shikko_hike, 115);
        sparseIntArray.put(R.id.button_shikko_ioc, 117);
        sparseIntArray.put(R.id.button_shikko_kifu, 114);
        sparseIntArray.put(R.id.button_shikko_none, 113);
        sparseIntArray.put(R.id.button_shikko_sashinari, 116);
        sparseIntArray.put(R.id.button_show_confirmation, 130);
        sparseIntArray.put(R.id.button_time_limit_select, 122);
        sparseIntArray.put(R.id.button_time_limit_today, 118);
        sparseIntArray.put(R.id.button_time_limit_weekend, 121);
        sparseIntArray.put(R.id.button_trust_return, 91);
        sparseIntArray.put(R.id.container_buy_sell_row, 93);
        sparseIntArray.put(R.id.container_gain_loss, 111);
        sparseIntArray.put(R.id.container_sell, 92);
        sparseIntArray.put(R.id.container_stop_condition_row, 108);
        sparseIntArray.put(R.id.container_time_limit_date, 119);
        sparseIntArray.put(R.id.text_actual, 87);
        sparseIntArray.put(R.id.text_credit_type_system_comment, 105);
        sparseIntArray.put(R.id.text_current_price, 98);
        sparseIntArray.put(R.id.text_gain_loss, 99);
        sparseIntArray.put(R.id.text_max_sell_stock_amount, 94);
        sparseIntArray.put(R.id.text_payment_period, 86);
        sparseIntArray.put(R.id.text_sor_order_warning, 120);
        sparseIntArray.put(R.id.text_stock_amount, 95);
        sparseIntArray.put(R.id.text_stock_amount_unit, 96);
        sparseIntArray.put(R.id.text_time_limit_date, 123);
    }
    /**
     * Each listener field below is created once in the constructor and never replaced. Each holds
     * a ClickListener whose number selects a case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener actualsListener;
    @Nullable
    private final View.OnClickListener buyListener;
    @Nullable
    private final View.OnClickListener equalOrAboveListener;
    @Nullable
    private final View.OnClickListener equalOrBelowListener;
    @Nullable
    private final View.OnClickListener genbikiListener;
    @Nullable
    private final View.OnClickListener gyakusashiListener;
    @Nullable
    private final View.OnClickListener hikeListener;
    @Nullable
    private final View.OnClickListener iocListener;
    @Nullable
    private final View.OnClickListener kifuListener;
    /**
     * Slot 0 of the mapped array; this class keeps it so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener noLimitListener;
    @Nullable
    private final View.OnClickListener noneConditionListener;
    @Nullable
    private final View.OnClickListener normalModeListener;
    @Nullable
    private final View.OnClickListener resetListener;
    @Nullable
    private final View.OnClickListener sashinariListener;
    @Nullable
    private final View.OnClickListener sellListener;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener systemLimitListener;
    @Nullable
    private final View.OnClickListener trustReturnListener;
    /**
     * Bit 2 means the click listeners must be attached and is set by invalidateAll; bit 1 means
     * the viewModel changed and is set by setViewModel. After the constructor's initial value, the
     * field is read and written inside blocks synchronized on this.
     */
    private long mDirtyFlags;

    /**
     * Public entry point: it maps the views and hands the array to the private constructor.
     */
    public OrderPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 131 is the slot count; it must exceed the highest slot used, 130, or mapBindings has
        // nowhere to put that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 131, sIncludes, sViewsWithIds));
    }

    private OrderPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OrderPanelBinding's parameter order, not slot order. Several slots, for
        // example 1, 3, 8, 11 and 12, are passed twice, once in the main list and again in the
        // trailing group, so two superclass fields then refer to the same view.
        super(bindingComponent, root, 0, (MaterialButton) bindings[24], (MaterialButton) bindings[55], (MaterialButton) bindings[49], (MaterialButton) bindings[8], (MaterialButton) bindings[56], (MaterialButton) bindings[50], (MaterialButton) bindings[82], (MaterialButton) bindings[84], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[7], (MaterialButton) bindings[77], (MaterialButton) bindings[6], (MaterialButton) bindings[23], (MaterialButton) bindings[44], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[9], (MaterialButton) bindings[16], (MaterialButton) bindings[18], (MaterialButton) bindings[15], (MaterialButton) bindings[14], (MaterialButton) bindings[17], (MaterialButton) bindings[83], (MaterialButton) bindings[70], (MaterialButton) bindings[68], (MaterialButton) bindings[69], (AppCompatCheckBox) bindings[13], (AppCompatCheckBox) bindings[10], (LinearLayout) bindings[58], (ConstraintLayout) bindings[81], (ConstraintLayout) bindings[33], (FragmentContainerView) bindings[85], (LinearLayout) bindings[60], (MaterialButton) bindings[37], (ConstraintLayout) bindings[45], (LinearLayout) bindings[71], (ClearFocusEditText) bindings[76], (ErrorView) bindings[79], (OrderPanelHeaderView) bindings[20], (ArrowNavNestedScrollView) bindings[21], (NumberInputFormView) bindings[54], (NumberInputFormView) bindings[40], (NumberInputFormView) bindings[48], (SlowStartProgressBar) bindings[78], (View) bindings[22], (View) bindings[34], (View) bindings[26], (Space) bindings[57], (View) bindings[65], (View) bindings[52], (View) bindings[38], (View) bindings[62], (View) bindings[46], (View) bindings[74], (TextView) bindings[32], (TextView) bindings[59], (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[72], (TextView) bindings[61], (TextView) bindings[41], (TextView) bindings[31], (TextView) bindings[73], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[35], (TextView) bindings[66], (TextView) bindings[53], (TextView) bindings[63], (TextView) bindings[39], (TextView) bindings[47], (TextView) bindings[75], (MaterialButtonToggleGroup) bindings[51], (MaterialButtonToggleGroup) bindings[36], (MaterialButtonToggleGroup) bindings[28], (MaterialButtonToggleGroup) bindings[30], (MaterialButtonToggleGroup) bindings[25], (MaterialButtonToggleGroup) bindings[64], (MaterialButtonToggleGroup) bindings[67], (View) bindings[19], (View) bindings[80]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[101]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[126]
                , (com.google.android.material.button.MaterialButton) bindings[124]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[112]
                , (com.google.android.material.button.MaterialButton) bindings[125]
                , (com.google.android.material.button.MaterialButton) bindings[128]
                , (com.google.android.material.button.MaterialButton) bindings[129]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[127]
                , (com.google.android.material.button.MaterialButton) bindings[100]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[97]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[130]
                , (com.google.android.material.button.MaterialButton) bindings[122]
                , (com.google.android.material.button.MaterialButton) bindings[118]
                , (com.google.android.material.button.MaterialButton) bindings[121]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.FrameLayout) bindings[93]
                , (android.widget.FrameLayout) bindings[111]
                , (android.widget.FrameLayout) bindings[92]
                , (android.widget.FrameLayout) bindings[108]
                , (android.widget.FrameLayout) bindings[119]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[123]);
        // All bits are set until invalidateAll at the end replaces the value with 2.
        this.mDirtyFlags = -1L;
        // These eighteen views are exactly the ones that receive click listeners in
        // executeBindings; their tags are cleared here after mapBindings has located them.
        this.fourthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.eleventhButton.setTag(null);
        this.twelfthButton.setTag(null);
        this.thirteenthButton.setTag(null);
        this.fourteenthButton.setTag(null);
        this.sixteenthButton.setTag(null);
        this.nineteenthButton.setTag(null);
        this.twentiethButton.setTag(null);
        this.twentyFirstButton.setTag(null);
        this.twentySecondButton.setTag(null);
        this.twentyThirdButton.setTag(null);
        this.twentyFourthButton.setTag(null);
        this.twentyFifthButton.setTag(null);
        this.twentySixthButton.setTag(null);
        // The two check boxes are cleared along with the buttons because they also receive
        // listeners in executeBindings.
        this.checkBoxMarketOrder.setTag(null);
        this.checkBoxRepayment.setTag(null);
        // Slot 0 holds the root ConstraintLayout; it is read after the super call because this
        // class, not OrderPanelBinding, keeps it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Each ClickListener gets this binding as its callback and a number from 1 to 18 that
        // matches a case in _internalCallbackOnClick. For example, equalOrBelowListener carries
        // 12, whose case calls setAboveBelowType with EQUAL_OR_BELOW.
        this.equalOrBelowListener = new ClickListener(this, 12);
        this.kifuListener = new ClickListener(this, 15);
        this.normalModeListener = new ClickListener(this, 1);
        this.resetListener = new ClickListener(this, 13);
        this.sashinariListener = new ClickListener(this, 17);
        this.hikeListener = new ClickListener(this, 16);
        this.submitListener = new ClickListener(this, 10);
        this.equalOrAboveListener = new ClickListener(this, 11);
        this.buyListener = new ClickListener(this, 8);
        this.systemLimitListener = new ClickListener(this, 4);
        this.sellListener = new ClickListener(this, 9);
        this.gyakusashiListener = new ClickListener(this, 2);
        this.trustReturnListener = new ClickListener(this, 6);
        this.iocListener = new ClickListener(this, 18);
        this.noneConditionListener = new ClickListener(this, 14);
        this.noLimitListener = new ClickListener(this, 5);
        this.genbikiListener = new ClickListener(this, 7);
        this.actualsListener = new ClickListener(this, 3);
        // invalidateAll runs last, so every listener field exists before it sets bit 2 and
        // requests the rebind that attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Receives every click from the eighteen listeners; sourceId is the number the listener was
     * built with. Each case reads viewModel once, does nothing when it is null and otherwise calls
     * one method, so a click before setViewModel is dropped. A sourceId outside 1 to 18 matches no
     * case and is ignored. For example, tapping fourthButton fires buyListener, built with 8,
     * which matches case 8 and calls setOrderDetail with BuySellType.BUY.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            // Cases 1 and 2 choose the order type, NORMAL or GYAKUSASHI, through setPriceType.
            case 1: {
                // Reading the field once into a local means the null check and the call use the
                // same reference, even if setViewModel runs on another thread in between.
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceType(OrderType.NORMAL);
                }
                break;
            }
            case 2: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceType(OrderType.GYAKUSASHI);
                }
                break;
            }
            // Cases 3 to 5 pass a CreditType to setPositionType: ACTUALS, SYSTEM or NO_LIMIT.
            case 3: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPositionType(CreditType.ACTUALS);
                }
                break;
            }
            case 4: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPositionType(CreditType.SYSTEM);
                }
                break;
            }
            case 5: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPositionType(CreditType.NO_LIMIT);
                }
                break;
            }
            // Cases 6 and 7 pass a TradeType, TRUST_RETURN or GENBIKI_GENWATASHI, to
            // setTriggerPrice.
            case 6: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setTriggerPrice(TradeType.TRUST_RETURN);
                }
                break;
            }
            case 7: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setTriggerPrice(TradeType.GENBIKI_GENWATASHI);
                }
                break;
            }
            // Cases 8 and 9 set the side of the order, BUY or SELL, through setOrderDetail.
            case 8: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setOrderDetail(BuySellType.BUY);
                }
                break;
            }
            case 9: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setOrderDetail(BuySellType.SELL);
                }
                break;
            }
            // Case 10 is the one case that calls submitOrder instead of a setter or
            // clearSelection.
            case 10: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.submitOrder();
                }
                break;
            }
            // Cases 11 and 12 pass EQUAL_OR_ABOVE or EQUAL_OR_BELOW to setAboveBelowType; case 13
            // calls clearSelection with no argument.
            case 11: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setAboveBelowType(AboveBelowType.EQUAL_OR_ABOVE);
                }
                break;
            }
            case 12: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setAboveBelowType(AboveBelowType.EQUAL_OR_BELOW);
                }
                break;
            }
            case 13: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.clearSelection();
                }
                break;
            }
            // Cases 14 to 18 pass a ShikkoKubun to setPriceLimit: NONE, KIFU, HIKE, SASHINARI and
            // IOC, in that order.
            case 14: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceLimit(ShikkoKubun.NONE);
                }
                break;
            }
            case 15: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceLimit(ShikkoKubun.KIFU);
                }
                break;
            }
            case 16: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceLimit(ShikkoKubun.HIKE);
                }
                break;
            }
            case 17: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceLimit(ShikkoKubun.SASHINARI);
                }
                break;
            }
            case 18: {
                OrderPanelViewModel viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.setPriceLimit(ShikkoKubun.IOC);
                }
                break;
            }
        }
    }

    /**
     * Stores the view model first, so a click arriving after this reads the new one. It then sets
     * dirty bit 1 and reports property 2, the same id setVariable accepts. Bit 1 alone does not
     * reattach listeners in executeBindings; that is not needed, because each click reads
     * viewModel afresh.
     */
    @Override
    public void setViewModel(@Nullable OrderPanelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        // The rebind is requested even though bit 1 causes no view work, which keeps
        // hasPendingBindings true until that pass clears the flags.
        super.requestRebind();
    }

    /**
     * Only stores the listener; unlike setViewModel, it sets no dirty bit, notifies nothing and
     * requests no rebind.
     */
    @Override
    public void setListener(@Nullable com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog listener) {
        this.mListener = listener;
    }

    /**
     * The flags are copied and cleared under the lock, and the views are touched outside it, so a
     * setViewModel call during the pass sets its bit for the next pass instead of being lost. Only
     * bit 2 does work here. For example, after invalidateAll the copy is 2, 2 & 2 is 2, and all
     * eighteen listeners are attached; after setViewModel alone the copy is 1, 1 & 2 is 0, and
     * nothing changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.fourthButton.setOnClickListener(this.buyListener);
            this.ninthButton.setOnClickListener(this.actualsListener);
            this.tenthButton.setOnClickListener(this.noLimitListener);
            this.eleventhButton.setOnClickListener(this.systemLimitListener);
            this.twelfthButton.setOnClickListener(this.equalOrAboveListener);
            this.thirteenthButton.setOnClickListener(this.equalOrBelowListener);
            this.fourteenthButton.setOnClickListener(this.genbikiListener);
            this.sixteenthButton.setOnClickListener(this.trustReturnListener);
            this.nineteenthButton.setOnClickListener(this.normalModeListener);
            this.twentiethButton.setOnClickListener(this.gyakusashiListener);
            this.twentyFirstButton.setOnClickListener(this.sellListener);
            this.twentySecondButton.setOnClickListener(this.hikeListener);
            this.twentyThirdButton.setOnClickListener(this.iocListener);
            this.twentyFourthButton.setOnClickListener(this.kifuListener);
            this.twentyFifthButton.setOnClickListener(this.noneConditionListener);
            this.twentySixthButton.setOnClickListener(this.sashinariListener);
            // The two check boxes take listeners 13 and 10, whose cases call clearSelection and
            // submitOrder respectively.
            this.checkBoxMarketOrder.setOnClickListener(this.resetListener);
            this.checkBoxRepayment.setOnClickListener(this.submitListener);
        }
    }

    /**
     * True until the first executeBindings after construction, since the flags start at -1 and are
     * then set to 2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces any pending bits with 2 so the next pass reattaches every listener; a pending bit 1
     * needs no separate handling because executeBindings does nothing for it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 2, the view model, and casts it, so passing another type under id 2
     * throws ClassCastException. Any other id returns false and changes nothing, while null under
     * id 2 is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Goes through setViewModel, so the dirty bit, notification and rebind happen the same
            // way as for a direct call.
            setViewModel((OrderPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Abstract binding for an order panel layout: it holds buttons, five row containers, an edit
 * field, a scroll view, buy and sell number inputs, text views and several containers as public
 * final fields, plus the view model a subclass binds through setModel. A concrete subclass finds
 * the views and passes them to the constructor, which stores each argument in the matching field
 * once the ViewDataBinding base is set up. Callers then reach each view directly without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView;
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;

public abstract class OrderPanelBinding3 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonBoardLimit;
    public final com.google.android.material.button.MaterialButton buttonBoardStop;
    public final com.google.android.material.button.MaterialButton buttonChartLimit;
    public final com.google.android.material.button.MaterialButton buttonChartStop;
    public final com.google.android.material.button.MaterialButton buttonClose;
    public final com.google.android.material.button.MaterialButton buttonConfirm;
    public final com.google.android.material.button.MaterialButton buttonMarginInfo;
    public final com.google.android.material.button.MaterialButton buttonShowConfirmation;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout rowFirst;
    public final android.widget.LinearLayout rowSecond;
    public final android.widget.LinearLayout rowThird;
    public final android.widget.LinearLayout rowFourth;
    public final android.widget.LinearLayout rowFifth;
    public final ClearFocusEditText editText;
    public final ArrowNavNestedScrollView scrollView;
    public final NumberInputFormView buyNumberInput;
    public final NumberInputFormView sellNumberInput;
    public final android.widget.Space spacer;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView statusText;
    public final android.view.View divider;
    public final TextView textGainLoss;
    public final android.widget.LinearLayout containerStopConditionRow;
    public final android.widget.LinearLayout containerStopPriceText;
    public final TextView textAboveBelow;
    public final android.widget.LinearLayout containerGainLoss;
    /**
     * Holds the view model a subclass stores in setModel; it is null until then.
     */
    protected OrderPanelViewModel mModel;

    /**
     * Parameters map to fields by position, and many share a type (eight MaterialButtons, eight
     * LinearLayouts counting rows and containers, six TextViews), so a subclass that passes them
     * in a different order still compiles but binds the wrong views.
     */
    protected OrderPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonBoardLimit, com.google.android.material.button.MaterialButton buttonBoardStop, com.google.android.material.button.MaterialButton buttonChartLimit, com.google.android.material.button.MaterialButton buttonChartStop, com.google.android.material.button.MaterialButton buttonClose, com.google.android.material.button.MaterialButton buttonConfirm, com.google.android.material.button.MaterialButton buttonMarginInfo, com.google.android.material.button.MaterialButton buttonShowConfirmation, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout rowFirst, android.widget.LinearLayout rowSecond, android.widget.LinearLayout rowThird, android.widget.LinearLayout rowFourth, android.widget.LinearLayout rowFifth, ClearFocusEditText editText, ArrowNavNestedScrollView scrollView, NumberInputFormView buyNumberInput, NumberInputFormView sellNumberInput, android.widget.Space spacer, TextView titleText, TextView priceText, TextView quantityText, TextView statusText, android.view.View divider
        , TextView textGainLoss, android.widget.LinearLayout containerStopConditionRow, android.widget.LinearLayout containerStopPriceText, TextView textAboveBelow, android.widget.LinearLayout containerGainLoss
    ) {
        // The base constructor runs first, so the fields below are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBoardLimit = buttonBoardLimit;
        this.buttonBoardStop = buttonBoardStop;
        this.buttonChartLimit = buttonChartLimit;
        this.buttonChartStop = buttonChartStop;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.buttonMarginInfo = buttonMarginInfo;
        this.buttonShowConfirmation = buttonShowConfirmation;
        this.checkBox = checkBox;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.editText = editText;
        this.scrollView = scrollView;
        // Buy and sell inputs share NumberInputFormView, so their position in the argument list is
        // the only thing telling them apart.
        this.buyNumberInput = buyNumberInput;
        this.sellNumberInput = sellNumberInput;
        this.spacer = spacer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
        this.divider = divider;
        // The last five parameters are declared on a separate line after divider and are assigned
        // in that same order.
        this.textGainLoss = textGainLoss;
        this.containerStopConditionRow = containerStopConditionRow;
        this.containerStopPriceText = containerStopPriceText;
        this.textAboveBelow = textAboveBelow;
        this.containerGainLoss = containerGainLoss;
    }
    /**
     * Left to the concrete binding; this class only declares the mModel field that an
     * implementation can fill.
     */
    public abstract void setModel(OrderPanelViewModel Model);

}

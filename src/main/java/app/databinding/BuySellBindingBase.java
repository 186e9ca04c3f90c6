/*
 * Holds final references to the views of a buy/sell layout: one BuySellView and fourteen
 * TextViews, each set once by the constructor and never reassigned. A subclass finds these views
 * in the inflated layout, casts them and passes them here in the declared order. The component,
 * root and local field count go on to ViewDataBinding. Callers then read the public fields
 * directly to put text into each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellBindingBase extends ViewDataBinding {
    public final BuySellView buySellView;
    public final TextView textAccountType;
    public final TextView textCurrentPrice;
    public final TextView textEvalGainLoss;
    public final TextView textMarket;
    public final TextView textOrderingAmount;
    public final TextView textOverheadCost;
    public final TextView textPaymentType;
    public final TextView textReturnLimitDate;
    public final TextView textStockCode;
    public final TextView textStockName;
    public final TextView textTateAmount;
    public final TextView textTateDate;
    public final TextView textTateUnitPrice;
    public final TextView textTotalTatePrice;

    /**
     * Every parameter after buySellView is a TextView, so two arguments passed in swapped order
     * still compile and quietly put text into the wrong view; subclasses must keep this exact
     * order.
     */
    protected BuySellBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , TextView textAccountType
        , TextView textCurrentPrice
        , TextView textEvalGainLoss
        , TextView textMarket
        , TextView textOrderingAmount
        , TextView textOverheadCost
        , TextView textPaymentType
        , TextView textReturnLimitDate
        , TextView textStockCode
        , TextView textStockName
        , TextView textTateAmount
        , TextView textTateDate
        , TextView textTateUnitPrice
        , TextView textTotalTatePrice
        ) {
        // Java runs the superclass constructor first, so all view fields are still null while
        // ViewDataBinding sets itself up.
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.textAccountType = textAccountType;
        this.textCurrentPrice = textCurrentPrice;
        this.textEvalGainLoss = textEvalGainLoss;
        this.textMarket = textMarket;
        this.textOrderingAmount = textOrderingAmount;
        this.textOverheadCost = textOverheadCost;
        this.textPaymentType = textPaymentType;
        this.textReturnLimitDate = textReturnLimitDate;
        this.textStockCode = textStockCode;
        this.textStockName = textStockName;
        this.textTateAmount = textTateAmount;
        this.textTateDate = textTateDate;
        this.textTateUnitPrice = textTateUnitPrice;
        this.textTotalTatePrice = textTotalTatePrice;
    }
}

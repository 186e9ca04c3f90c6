/*
 * Holds direct references to a buy/sell order row's views for data binding: one BuySellView and
 * eighteen TextViews. A subclass finds the inflated views and passes them to the constructor,
 * which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

/**
 * No variables or binding logic are declared here; rebinding is left to ViewDataBinding and the
 * subclass.
 */
public abstract class BuySellBaseBinding2 extends ViewDataBinding {
    /**
     * Set once in the constructor; like every field here, it keeps the same view for the binding's
     * lifetime.
     */
    public final BuySellView buySellView;
    public final TextView acceptedTimeText;
    public final TextView accountTypeText;
    public final TextView amountText;
    public final TextView buySellText;
    public final TextView creditText;
    public final TextView currentPriceText;
    public final TextView executionText;
    public final TextView limitPriceText;
    public final TextView limitTimeText;
    public final TextView marketText;
    public final TextView orderNumberText;
    public final TextView orderStateText;
    public final TextView orderTypeText;
    public final TextView stockCode;
    public final TextView stockName;
    public final TextView stopPriceText;
    public final TextView textExpiredReason;
    public final TextView unexecutedText;

    /**
     * Apart from the first, every view parameter is a TextView in field order, so a swapped
     * argument still compiles but binds the wrong view.
     */
    protected BuySellBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , TextView acceptedTimeText
        , TextView accountTypeText
        , TextView amountText
        , TextView buySellText
        , TextView creditText
        , TextView currentPriceText
        , TextView executionText
        , TextView limitPriceText
        , TextView limitTimeText
        , TextView marketText
        , TextView orderNumberText
        , TextView orderStateText
        , TextView orderTypeText
        , TextView stockCode
        , TextView stockName
        , TextView stopPriceText
        , TextView textExpiredReason
        , TextView unexecutedText
        ) {
        // ViewDataBinding sizes its observable-field listener slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.acceptedTimeText = acceptedTimeText;
        this.accountTypeText = accountTypeText;
        this.amountText = amountText;
        this.buySellText = buySellText;
        this.creditText = creditText;
        this.currentPriceText = currentPriceText;
        this.executionText = executionText;
        this.limitPriceText = limitPriceText;
        this.limitTimeText = limitTimeText;
        this.marketText = marketText;
        this.orderNumberText = orderNumberText;
        this.orderStateText = orderStateText;
        this.orderTypeText = orderTypeText;
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.stopPriceText = stopPriceText;
        this.textExpiredReason = textExpiredReason;
        this.unexecutedText = unexecutedText;
    }
}

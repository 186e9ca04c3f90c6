/*
 * Abstract base that exposes a BuySellView and twelve TextViews of one layout as final public
 * fields for callers to fill in. A subclass supplies every view through the constructor, which
 * passes the binding component, root and local field count to ViewDataBinding. It then stores each
 * view in the field of the same name and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellDetailBinding2 extends ViewDataBinding {
    @NonNull

    public final BuySellView buySellType;
    @NonNull

    public final TextView stockLine;
    @NonNull

    public final TextView stockCodeLine;
    @NonNull

    public final TextView marketLine;
    @NonNull

    public final TextView accountType;
    @NonNull

    public final TextView priceInfo;
    @NonNull

    public final TextView avgInfo;
    @NonNull

    public final TextView priceLine;
    @NonNull

    public final TextView textEvalGainLoss;
    @NonNull

    public final TextView bonusTtl;
    @NonNull

    public final TextView closePnlTtl;
    @NonNull

    public final TextView riskMarginType;
    @NonNull

    public final TextView bonusText;
    /**
     * The twelve TextViews are told apart only by position, so a subclass must pass them in
     * exactly this order. A swapped pair compiles without error and sends text to the wrong view;
     * for example, exchanging bonusTtl and bonusText swaps a title with its value.
     */
    protected BuySellDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellType, TextView stockLine, TextView stockCodeLine, TextView marketLine
        , TextView accountType, TextView priceInfo, TextView avgInfo, TextView priceLine
        , TextView textEvalGainLoss, TextView bonusTtl, TextView closePnlTtl, TextView riskMarginType
        , TextView bonusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellType = buySellType;
        this.stockLine = stockLine;
        this.stockCodeLine = stockCodeLine;
        this.marketLine = marketLine;
        this.accountType = accountType;
        this.priceInfo = priceInfo;
        this.avgInfo = avgInfo;
        this.priceLine = priceLine;
        this.textEvalGainLoss = textEvalGainLoss;
        this.bonusTtl = bonusTtl;
        this.closePnlTtl = closePnlTtl;
        this.riskMarginType = riskMarginType;
        this.bonusText = bonusText;
    }
}

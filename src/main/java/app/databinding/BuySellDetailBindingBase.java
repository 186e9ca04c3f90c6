/*
 * Holds final references to the views of a detailed buy/sell layout: a BuySellView, a
 * LinearLayout, two FrameLayouts, several plain Views and many TextViews. The constructor stores
 * each argument in the field of the same name. The only other work is the superclass call that
 * passes on the component, root and local field count. After that, callers read the public fields
 * directly, and no field can be reassigned because all are final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellDetailBindingBase extends ViewDataBinding {
    public final BuySellView buySellView;
    public final LinearLayout layout15;
    public final TextView text48;
    public final TextView text44;
    public final TextView text47;
    public final TextView amountText;
    public final TextView noteText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView text46;
    public final TextView text43;
    public final TextView text45;
    public final TextView statusText;
    /**
     * spacerOne, view2, stockLine, stockCodeLine, marketLine, priceLine and viewBottomDivider are
     * typed as plain View, so only View methods such as setVisibility are available on them
     * without a cast.
     */
    public final View spacerOne;
    public final View view2;
    public final View stockLine;
    public final View stockCodeLine;
    public final View marketLine;
    /**
     * accountType and textAccountType further down are separate fields holding separate views;
     * code that sets one does not touch the other.
     */
    public final TextView accountType;
    public final TextView priceInfo;
    public final TextView avgInfo;
    public final View priceLine;
    public final TextView textEvalGainLoss;
    public final TextView bonusTtl;
    public final TextView closePnlTtl;
    public final TextView riskMarginType;
    public final TextView bonusText;
    public final TextView textStockName;
    public final TextView textStockCode;
    /**
     * layoutStockName and layoutContents are FrameLayouts, containers for other views rather than
     * text views.
     */
    public final FrameLayout layoutStockName;
    public final FrameLayout layoutContents;
    public final View viewBottomDivider;
    public final TextView textCreditType;
    public final TextView textTradeType;
    public final TextView textTotalRentariaAmount;
    public final TextView textAverageRentariaPrice;
    public final TextView textTotalRentariaPrice;
    public final TextView textTotalDeliveryMoney;
    public final TextView textOverheadCost;
    public final TextView textCharge;
    public final TextView textAccountType;

    /**
     * Forty views arrive positionally and most share the TextView type, so the compiler cannot
     * catch swapped arguments. For example, text48, text44 and text47 come in that order rather
     * than in numeric order, and a subclass that passed them by number would store text44 in
     * text48 with no error. Match each argument to its named parameter, not to its type or
     * position in the layout.
     */
    protected BuySellDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , LinearLayout layout15
        , TextView text48
        , TextView text44
        , TextView text47
        , TextView amountText
        , TextView noteText
        , TextView secondText
        , TextView thirdText
        , TextView text46
        , TextView text43
        , TextView text45
        , TextView statusText
        , View spacerOne
        , View view2
        , View stockLine
        , View stockCodeLine
        , View marketLine
        , TextView accountType
        , TextView priceInfo
        , TextView avgInfo
        , View priceLine
        , TextView textEvalGainLoss
        , TextView bonusTtl
        , TextView closePnlTtl
        , TextView riskMarginType
        , TextView bonusText
        , TextView textStockName
        , TextView textStockCode
        , FrameLayout layoutStockName
        , FrameLayout layoutContents
        , View viewBottomDivider
        , TextView textCreditType
        , TextView textTradeType
        , TextView textTotalRentariaAmount
        , TextView textAverageRentariaPrice
        , TextView textTotalRentariaPrice
        , TextView textTotalDeliveryMoney
        , TextView textOverheadCost
        , TextView textCharge
        , TextView textAccountType
        ) {
        // The superclass constructor must run first, so every view field is still unset during it;
        // the fields are filled only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.layout15 = layout15;
        this.text48 = text48;
        this.text44 = text44;
        this.text47 = text47;
        this.amountText = amountText;
        this.noteText = noteText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.text46 = text46;
        this.text43 = text43;
        this.text45 = text45;
        this.statusText = statusText;
        this.spacerOne = spacerOne;
        this.view2 = view2;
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
        this.textStockName = textStockName;
        this.textStockCode = textStockCode;
        this.layoutStockName = layoutStockName;
        this.layoutContents = layoutContents;
        this.viewBottomDivider = viewBottomDivider;
        this.textCreditType = textCreditType;
        this.textTradeType = textTradeType;
        this.textTotalRentariaAmount = textTotalRentariaAmount;
        this.textAverageRentariaPrice = textAverageRentariaPrice;
        this.textTotalRentariaPrice = textTotalRentariaPrice;
        this.textTotalDeliveryMoney = textTotalDeliveryMoney;
        this.textOverheadCost = textOverheadCost;
        this.textCharge = textCharge;
        this.textAccountType = textAccountType;
    }
}

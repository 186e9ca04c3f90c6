/*
 * Base holder for a price detail layout made of fourteen TextViews, one per public final field
 * from dateText to updatedText; a concrete binding finds them in its layout and passes them to the
 * constructor once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailBinding extends ViewDataBinding {

    public final android.widget.TextView dateText;
    public final android.widget.TextView currentPriceText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView textEvalGainLoss;
    public final android.widget.TextView textGainLossRate;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView highText;
    public final android.widget.TextView textLendStockAmount;
    public final android.widget.TextView openText;
    public final android.widget.TextView closeText;
    public final android.widget.TextView marketText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView updatedText;

    /**
     * Because every parameter is a TextView, the compiler cannot catch views passed in the wrong
     * order: a subclass that swapped openText and closeText would compile and show each value in
     * the other's view. The order here must match the one the subclass uses when it casts its
     * bindings array.
     */
    protected PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText, android.widget.TextView currentPriceText, android.widget.TextView priceText, android.widget.TextView textEvalGainLoss, android.widget.TextView textGainLossRate, android.widget.TextView volumeText, android.widget.TextView highText, android.widget.TextView textLendStockAmount, android.widget.TextView openText, android.widget.TextView closeText, android.widget.TextView marketText, android.widget.TextView statusText, android.widget.TextView noteText, android.widget.TextView updatedText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.currentPriceText = currentPriceText;
        this.priceText = priceText;
        this.textEvalGainLoss = textEvalGainLoss;
        this.textGainLossRate = textGainLossRate;
        this.volumeText = volumeText;
        this.highText = highText;
        this.textLendStockAmount = textLendStockAmount;
        this.openText = openText;
        this.closeText = closeText;
        this.marketText = marketText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.updatedText = updatedText;
    }

}

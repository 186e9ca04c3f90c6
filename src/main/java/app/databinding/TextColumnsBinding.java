/*
 * Abstract holder for a row of seven TextViews for date, open, high, low, close, difference and
 * trading volume, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextColumnsBinding extends ViewDataBinding {
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textOpenPrice;
    @NonNull
    public final TextView textHighPrice;
    @NonNull
    public final TextView textLowPrice;
    @NonNull
    public final TextView textClosePrice;
    @NonNull
    public final TextView textDiff;
    @NonNull
    public final TextView textTradingVolume;

    /**
     * The label parameters are matched by position: firstLabel becomes textDate, fourthLabel
     * becomes textLowPrice and seventhLabel becomes textTradingVolume, so callers must keep this
     * column order.
     */
    protected TextColumnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , android.widget.TextView thirdLabel
        , android.widget.TextView fourthLabel
        , android.widget.TextView fifthLabel
        , android.widget.TextView sixthLabel
        , android.widget.TextView seventhLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = firstLabel;
        this.textOpenPrice = secondLabel;
        this.textHighPrice = thirdLabel;
        this.textLowPrice = fourthLabel;
        this.textClosePrice = fifthLabel;
        this.textDiff = sixthLabel;
        this.textTradingVolume = seventhLabel;
    }

}

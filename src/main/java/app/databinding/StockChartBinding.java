/*
 * Abstract holder for a stock chart layout: an ArrowView, an interval button, an info row, a
 * ProgressBar, a SkiaDrawView, and labels for price, change, volume, open, high, low, close, date
 * and a difference value. The constructor stores each argument in the field of the same name, in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;

public abstract class StockChartBinding extends ViewDataBinding {
    @NonNull
    public final ArrowView arrowView;
    @NonNull
    public final MaterialButton buttonInterval;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SkiaDrawView skiaDrawView;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView changeLabel;
    @NonNull
    public final TextView volumeLabel;
    @NonNull
    public final TextView openLabel;
    @NonNull
    public final TextView highLabel;
    @NonNull
    public final TextView lowLabel;
    @NonNull
    public final TextView closeLabel;
    @NonNull
    public final TextView dateLabel;

    /**
     * Unlike the other view fields, textDiff has no NonNull annotation, so no nullness is promised
     * for it.
     */
    public final TextView textDiff;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. The thirteen views before textDiff, and
     * textDiff itself, are taken by position, so every subclass call must list them in exactly
     * this order.
     */
    protected StockChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView
        , com.google.android.material.button.MaterialButton buttonInterval
        , android.widget.LinearLayout infoLayout
        , android.widget.ProgressBar progressBar
        , com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView skiaDrawView
        , android.widget.TextView priceLabel
        , android.widget.TextView changeLabel
        , android.widget.TextView volumeLabel
        , android.widget.TextView openLabel
        , android.widget.TextView highLabel
        , android.widget.TextView lowLabel
        , android.widget.TextView closeLabel
        , android.widget.TextView dateLabel
        , android.widget.TextView textDiff
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.buttonInterval = buttonInterval;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.skiaDrawView = skiaDrawView;
        this.priceLabel = priceLabel;
        this.changeLabel = changeLabel;
        this.volumeLabel = volumeLabel;
        this.openLabel = openLabel;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.closeLabel = closeLabel;
        this.dateLabel = dateLabel;
        this.textDiff = textDiff;
    }

}

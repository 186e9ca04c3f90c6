/*
 * Extends TwoCardBinding by keeping eight more views as final public fields. The constructor
 * forwards the first five view arguments to the superclass and stores the rest here, so callers
 * reach all thirteen views through one object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** list_item_market_top_small_chart: the two cards of {@link TwoCardBinding} plus the price and chart views. */
public abstract class ChartTwoCardBinding extends TwoCardBinding {
    /**
     * Set once by the constructor; because they are final, no later code can swap in a different
     * view.
     */
    public final TextView volumeText;
    public final TextView changeText;
    public final TextView valueText;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView;
    public final TextView textDiff;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.button.MaterialButton buttonInterval;
    public final com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView skiaDrawView;

    /**
     * The first five view parameters belong to TwoCardBinding and the last eight to this class;
     * six of the thirteen are TextViews, so swapped arguments of that type are not caught by the
     * compiler.
     */
    protected ChartTwoCardBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialCardView firstCard
        , MaterialCardView secondCard
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView volumeText
        , TextView changeText
        , TextView valueText
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView
        , TextView textDiff
        , android.widget.ProgressBar progressBar
        , com.google.android.material.button.MaterialButton buttonInterval
        , com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView skiaDrawView
    ) {
        // Only the two cards and three labels go up; the superclass never sees the price and chart
        // views.
        super(bindingComponent, root, localFieldCount, firstCard, secondCard, labelOne, labelTwo, labelThree);
        this.volumeText = volumeText;
        this.changeText = changeText;
        this.valueText = valueText;
        this.arrowView = arrowView;
        this.textDiff = textDiff;
        this.progressBar = progressBar;
        this.buttonInterval = buttonInterval;
        this.skiaDrawView = skiaDrawView;
    }
}

/*
 * Holds the views of a chart panel: an arrow, two side layouts, a progress bar, the drawing view
 * and five labels. Concrete subclasses find these views and pass them in through the constructor.
 * Callers then read the public final fields to reach each widget without searching the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;

public abstract class ChartPanelBinding extends ViewDataBinding {

    public final ArrowView arrowView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ProgressBar progressBar;

    public final SkiaDrawView chartView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * Forwards the observed-field count to ViewDataBinding and keeps each view in a final field;
     * nothing is checked for null here.
     */
    protected ChartPanelBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ArrowView arrowView, final LinearLayout leftLayout,
            final LinearLayout rightLayout, final ProgressBar progressBar,
            final SkiaDrawView chartView, final TextView labelOne, final TextView labelTwo,
            final TextView labelThree, final TextView labelFour, final TextView labelFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.progressBar = progressBar;
        this.chartView = chartView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}

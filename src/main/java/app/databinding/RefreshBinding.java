/*
 * Abstract holder for a refreshable list screen: a horizontal scroll view, an error view, a
 * swipe-refresh layout around a recycler view, a ViewAnimator and several text views. A concrete
 * subclass passes the views in, and the constructor stores them in public final fields after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshBinding extends ViewDataBinding {
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView scrollView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    /**
     * CustomSwipeRefreshLayout and the other app widgets here come from the app's widget package.
     * The remaining fields are platform types.
     */
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout refreshLayout;
    /**
     * Five of the fields are TextView: titleText, textTotalGainLossValue, priceText,
     * textTotalGainLossRatioValue and textEmpty. Their constructor slots are not next to each
     * other everywhere, so check positions with care when editing.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView textTotalGainLossValue;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView textTotalGainLossRatioValue;
    @NonNull
    public final android.widget.TextView textEmpty;
    /**
     * ViewAnimator is the platform view that shows one child at a time; this field gives callers
     * direct access to it.
     */
    @NonNull
    public final android.widget.ViewAnimator animator;

    /**
     * Views arrive by position in the order of the parameters. Because several of them are
     * TextView, swapping two of those at a call site compiles but wires the wrong text.
     */
    protected RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView scrollView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
    , android.widget.LinearLayout container
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout refreshLayout
    , android.widget.TextView titleText
    , android.widget.TextView textTotalGainLossValue
    , android.widget.TextView priceText
    , android.widget.TextView textTotalGainLossRatioValue
    , android.widget.TextView textEmpty
    , android.widget.ViewAnimator animator
    ) {
        // Must run before the assignments; passes the component, the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.textTotalGainLossValue = textTotalGainLossValue;
        this.priceText = priceText;
        this.textTotalGainLossRatioValue = textTotalGainLossRatioValue;
        this.textEmpty = textEmpty;
        this.animator = animator;
    }
}

/*
 * Abstract base that exposes a list screen's views as final public fields: a ViewAnimator, a
 * horizontal scroll view, an error view, a content layout, an arrow-navigated list, a
 * swipe-refresh layout and five TextViews. The constructor stores every view a subclass passes and
 * makes no other calls beyond the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public abstract class ScrollErrorBinding extends ViewDataBinding {
    /**
     * Declared first but passed as the constructor's last parameter, after textEmpty.
     */
    @NonNull

    public final ViewAnimator animator;
    @NonNull

    public final SideShadowNavHorizontalScrollView scrollView;
    @NonNull

    public final ErrorView errorView;
    @NonNull

    public final LinearLayout contentLayout;
    @NonNull

    public final ArrowNavRecyclerView arrowNavList;
    @NonNull

    public final CustomSwipeRefreshLayout swipeRefresh;
    /**
     * firstFiveData, topData, middleData, textTotalGainLossValue and textEmpty are all TextViews
     * taken in this order. Their position in the arguments alone decides which field each view
     * fills.
     */
    @NonNull

    public final TextView firstFiveData;
    @NonNull

    public final TextView topData;
    @NonNull

    public final TextView middleData;
    @NonNull

    public final TextView textTotalGainLossValue;
    @NonNull

    public final TextView textEmpty;
    /**
     * A subclass must put the animator at the end of the argument list. Placing it first, as the
     * field order suggests, would not compile, because the first parameter is a
     * SideShadowNavHorizontalScrollView.
     */
    protected ScrollErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SideShadowNavHorizontalScrollView scrollView, ErrorView errorView, LinearLayout contentLayout
        , ArrowNavRecyclerView arrowNavList, CustomSwipeRefreshLayout swipeRefresh
        , TextView firstFiveData, TextView topData, TextView middleData, TextView textTotalGainLossValue
        , TextView textEmpty, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.arrowNavList = arrowNavList;
        this.swipeRefresh = swipeRefresh;
        this.firstFiveData = firstFiveData;
        this.topData = topData;
        this.middleData = middleData;
        this.textTotalGainLossValue = textTotalGainLossValue;
        this.textEmpty = textEmpty;
        this.animator = animator;
    }
}

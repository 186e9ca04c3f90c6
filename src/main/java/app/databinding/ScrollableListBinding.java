/*
 * Abstract base exposing the views of a scrollable list screen as public final fields. These are a
 * horizontal scroll view, an error view, a content layout, a recycler view, a refresh layout, five
 * TextViews and a ViewAnimator. Subclasses pass the mapped views into the protected constructor,
 * which stores each one once. Parameter order matches field order here, so position alone links
 * each argument to its field, and swapping two same-typed TextViews would go unnoticed by the
 * compiler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public abstract class ScrollableListBinding extends ViewDataBinding {
    public final SideShadowNavHorizontalScrollView scrollView;
    public final ErrorView errorView;
    public final LinearLayout contentLayout;
    public final ArrowNavRecyclerView recyclerView;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView textEmpty;
    public final TextView textGainLossTotal;
    public final TextView priceText;
    /**
     * Public and final: callers can use it directly, but the reference cannot be replaced after
     * construction.
     */
    public final ViewAnimator viewAnimator;

    protected ScrollableListBinding(Object bindingComponent, View root, int localFieldCount
        , SideShadowNavHorizontalScrollView scrollView
        , ErrorView errorView
        , LinearLayout contentLayout
        , ArrowNavRecyclerView recyclerView
        , CustomSwipeRefreshLayout refreshLayout
        , TextView titleText
        , TextView subtitleText
        , TextView textEmpty
        , TextView textGainLossTotal
        , TextView priceText
        , ViewAnimator viewAnimator
    ) {
        // localFieldCount sizes the parent's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textEmpty = textEmpty;
        this.textGainLossTotal = textGainLossTotal;
        this.priceText = priceText;
        this.viewAnimator = viewAnimator;
    }

}

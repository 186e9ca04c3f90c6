/*
 * Base holder for a list screen whose public final fields expose nine views: a view animator, a
 * custom swipe-refresh layout, an arrow-navigation RecyclerView, a side-shadow horizontal scroll
 * view, a content layout, an error view and three TextViews. The concrete binding passes each view
 * in once, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavListViewBinding extends ViewDataBinding {

    public final com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView scrollView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    public final android.widget.LinearLayout contentLayout;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView textEmpty;
    public final android.widget.ViewAnimator animator;

    /**
     * Subclasses must supply the nine views in this exact order; titleText, subtitleText and
     * textEmpty are all TextViews, so swapping them would compile and run but put text in the
     * wrong view.
     */
    protected NavListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView scrollView, com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView, android.widget.LinearLayout contentLayout, com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView, com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout swipeRefresh, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView textEmpty, android.widget.ViewAnimator animator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textEmpty = textEmpty;
        this.animator = animator;
    }

}

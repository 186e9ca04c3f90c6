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
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView changeText;
    @NonNull
    public final android.widget.TextView volumeText;
    @NonNull
    public final android.widget.ViewAnimator animator;

    protected RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView scrollView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
    , android.widget.LinearLayout container
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout refreshLayout
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.TextView priceText
    , android.widget.TextView changeText
    , android.widget.TextView volumeText
    , android.widget.ViewAnimator animator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.animator = animator;
    }
}

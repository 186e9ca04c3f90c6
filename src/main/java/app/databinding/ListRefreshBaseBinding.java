/*
 * Holds typed, public final references to an ErrorView, two recycler views, a nested scroll view,
 * a SwipeRefreshLayout and a ViewAnimator. Subclasses find these views in a layout and pass them
 * in. No data is bound; the constructor only stores each view in its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavRecyclerView;

public abstract class ListRefreshBaseBinding extends ViewDataBinding {
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RecyclerView recyclerViewTransition;
    @NonNull
    public final SideShadowNavRecyclerView recyclerViewItemName;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView scrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ViewAnimator contentSwitcher;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The other arguments are stored unchanged, in parameter order.
     */
    protected ListRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ErrorView errorView
            , RecyclerView recyclerViewTransition
            , SideShadowNavRecyclerView recyclerViewItemName
            , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView scrollView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
            , android.widget.ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerViewTransition = recyclerViewTransition;
        this.recyclerViewItemName = recyclerViewItemName;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.contentSwitcher = contentSwitcher;
    }
}

/*
 * Holds typed references to a list screen's views: an error view, a recycler view, a
 * swipe-to-refresh layout and two view animators. A concrete binding finds each view and passes it
 * to the constructor, which stores it once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
    public final ErrorView errorView;
    public final ArrowNavRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewAnimator viewAnimator;
    public final ViewAnimator viewFlipper;

    protected ListScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorView errorView
        , ArrowNavRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , ViewAnimator viewAnimator
        , ViewAnimator viewFlipper
        ) {
        // The super call runs first, as Java requires. It attaches this binding to the root and
        // sizes tracking for _localFieldCount observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewAnimator = viewAnimator;
        this.viewFlipper = viewFlipper;
    }
}

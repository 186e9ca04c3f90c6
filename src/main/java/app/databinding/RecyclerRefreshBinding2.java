/*
 * Exposes the views of a list screen: an ArrowNavRecyclerView inside a SwipeRefreshLayout, a
 * ViewAnimator, an ErrorView, an empty-state text view, two frame containers and two linear
 * layouts. The fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
    public final LinearLayout layout11;
    public final LinearLayout layout10;
    public final ErrorView errorView;
    public final ArrowNavRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final ViewAnimator animator;
    public final FrameLayout container5ColumnsTitle;
    public final FrameLayout container4ColumnsTitle;

    /**
     * Several parameters share a type, so the order must match the caller's exactly: swapping
     * layout11 and layout10, or the two FrameLayouts, still compiles but stores each view in the
     * other's field.
     */
    protected RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout11
        , LinearLayout layout10
        , ErrorView errorView
        , ArrowNavRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView emptyText
        , ViewAnimator animator
        , FrameLayout container5ColumnsTitle
        , FrameLayout container4ColumnsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout11 = layout11;
        this.layout10 = layout10;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.animator = animator;
        this.container5ColumnsTitle = container5ColumnsTitle;
        this.container4ColumnsTitle = container4ColumnsTitle;
    }
}

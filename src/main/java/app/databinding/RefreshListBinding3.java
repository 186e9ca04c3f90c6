/*
 * Abstract binding that keeps an error view, a recycler view, a swipe-to-refresh layout, a title
 * TextView, a ViewAnimator, and a MaterialButtonToggleGroup with two MaterialButtons as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final ErrorView errorView;
    public final ArrowNavRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public final ViewAnimator switcher;
    public final com.google.android.material.button.MaterialButton buttonPerformance;
    public final com.google.android.material.button.MaterialButton buttonSummary;
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;

    /**
     * The three Material parameters come after the ViewAnimator, so subclasses must pass the views
     * in exactly this order; each argument is stored unchanged in its field.
     */
    protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount, ErrorView errorView2, ArrowNavRecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2, TextView titleText2, ViewAnimator viewAnimator2
        , com.google.android.material.button.MaterialButton buttonPerformance
        , com.google.android.material.button.MaterialButton buttonSummary
        , com.google.android.material.button.MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPerformance = buttonPerformance;
        this.buttonSummary = buttonSummary;
        this.toggleGroup = toggleGroup;
        this.errorView = errorView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.titleText = titleText2;
        // The ViewAnimator argument is exposed under the field name switcher.
        this.switcher = viewAnimator2;
    }
}

/*
 * Abstract holder for a refreshable list layout made of an ErrorView, an ArrowNavRecyclerView, a
 * SwipeRefreshLayout, an empty-state text and a ViewAnimator. The constructor hands each view in
 * once and keeps it in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ErrorRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ArrowNavRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final ViewAnimator viewFlipper;

    /**
     * The fourth argument, named titleText, is the one stored as textEmpty; the other arguments go
     * to the fields of the same names.
     */
    protected ErrorRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleText
        , android.widget.ViewAnimator viewFlipper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textEmpty = titleText;
        this.viewFlipper = viewFlipper;
    }

}

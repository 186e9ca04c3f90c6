/*
 * Base binding that holds an ArrowNavRecyclerView, a SwipeRefreshLayout and a TextView as public
 * final fields, set once by the protected constructor that subclasses call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class RefreshListBinding7 extends ViewDataBinding {

    public final ArrowNavRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView textEmpty;

    protected RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        ArrowNavRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // The third argument, named titleView, is what ends up in textEmpty.
        this.textEmpty = titleView;
    }

}

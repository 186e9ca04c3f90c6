/*
 * Base holder for a refreshable list layout: an arrow-navigation RecyclerView, the
 * SwipeRefreshLayout and the textEmpty TextView, passed in once by a concrete binding and exposed
 * as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView textEmpty;

    protected RecyclerRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView textEmpty
        ) {
        // The local field count goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textEmpty = textEmpty;
    }

}

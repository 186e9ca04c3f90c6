package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView messageView;

    protected RecyclerRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView messageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.messageView = messageView;
    }

}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ArrowNavListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;

    protected ArrowNavListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}

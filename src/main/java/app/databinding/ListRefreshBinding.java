package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;

public abstract class ListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ArrowNavRecyclerView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    protected ListRefreshBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ArrowNavRecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}

/*
 * Abstract binding that holds three views of one layout in public final fields: a custom arrow-nav
 * recycler, a SwipeRefreshLayout and a TextView, all set once by the protected constructor. The
 * static bind method attaches a binding to a view that has already been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ArrowNavListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView textEmpty;

    protected ArrowNavListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView textEmpty
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textEmpty = textEmpty;
    }

    /**
     * Passes the default binding component and a fixed layout id to ViewDataBinding.bind, then
     * casts the result. The cast throws ClassCastException if the binding made for that layout is
     * not an ArrowNavListBinding.
     */
    public static ArrowNavListBinding bind(@androidx.annotation.NonNull View view) {
        return (ArrowNavListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenlazo.kabu.kaburoid.R.layout.fragment_screening_search);
    }
}

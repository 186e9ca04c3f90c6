/*
 * Abstract data-binding base for a list inside a SwipeRefreshLayout with a text view for the empty
 * case; it stores the three views a subclass constructor passes and forwards the other arguments
 * to ViewDataBinding.
 */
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
    public final ArrowNavRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textEmpty;

    /**
     * Arguments map by position to the fields of the same name.
     */
    protected ListRefreshBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ArrowNavRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textEmpty = textEmpty;
    }
}

/*
 * Abstract data-binding base for a screen with a three-button toggle group, a refreshable list and
 * an error view, switched by a ViewAnimator; it stores the views a subclass constructor passes in
 * and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ErrorListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonFinance;
    @NonNull
    public final MaterialButton buttonIndexes;
    @NonNull
    public final MaterialButton buttonPerformance;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ArrowNavRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;
    /**
     * Holds the ViewAnimator; nothing in this class chooses which child it shows.
     */
    @NonNull
    public final ViewAnimator contentAnimator;

    /**
     * Parameter names differ from field names: firstButton, secondButton and thirdButton go to
     * buttonFinance, buttonIndexes and buttonPerformance in that order, and listView goes to
     * recyclerView, so callers must pass the buttons in that sequence.
     */
    protected ErrorListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull ErrorView errorView, @NonNull ArrowNavRecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull ViewAnimator contentAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFinance = firstButton;
        this.buttonIndexes = secondButton;
        this.buttonPerformance = thirdButton;
        this.errorView = errorView;
        this.recyclerView = listView;
        this.refreshLayout = refreshLayout;
        this.toggleGroup = toggleGroup;
        this.contentAnimator = contentAnimator;
    }
}

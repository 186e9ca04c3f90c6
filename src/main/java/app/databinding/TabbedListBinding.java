/*
 * Abstract base that exposes a tabbed screen's views as final public fields: a ViewAnimator, a
 * button, an error view, a nested scroll view, a RecyclerView, a swipe-refresh layout, a
 * TabLayout, two TextViews and a ViewPager2. The constructor stores each view a subclass passes,
 * once, after the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {
    @NonNull

    public final ViewAnimator animator;
    @NonNull

    public final MaterialButton buttonExternalLink;
    @NonNull

    public final ErrorView errorView;
    @NonNull

    public final ArrowNavNestedScrollView scrollView;
    @NonNull

    public final RecyclerView recyclerView;
    @NonNull

    public final SwipeRefreshLayout swipeRefresh;
    @NonNull

    public final TabLayout tabLayout;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final ViewPager2 viewPager;
    /**
     * The argument order differs from the field order. button fills buttonExternalLink, animator
     * comes ninth, and pager fills viewPager last. Because firstText and secondText share a type,
     * swapping those two arguments compiles and puts each text in the other view.
     */
    protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button, ErrorView errorView, ArrowNavNestedScrollView scrollView
        , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout
        , TextView firstText, TextView secondText, ViewAnimator animator, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExternalLink = button;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.animator = animator;
        this.viewPager = pager;
    }
}

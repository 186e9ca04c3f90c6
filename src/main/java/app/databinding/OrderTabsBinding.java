package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.OrderPanelHeaderView;
import com.google.android.material.tabs.TabLayout;

public abstract class OrderTabsBinding extends ViewDataBinding {
    @NonNull
    public final BuySellView buySellView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final OrderPanelHeaderView orderPanelHeader;
    @NonNull
    public final ArrowNavNestedScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ViewAnimator viewAnimator;
    @Nullable
    public final View divider;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected OrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , FragmentContainerView fragmentContainer
        , LinearLayout bottomLayout
        , LinearLayout topLayout
        , ErrorView errorView
        , OrderPanelHeaderView orderPanelHeader
        , ArrowNavNestedScrollView scrollView
        , TabLayout tabLayout
        , TextView titleText
        , TextView subtitleText
        , TextView summaryText
        , TextView priceText
        , TextView changeText
        , TextView volumeText
        , TextView timeText
        , TextView statusText
        , TextView labelText
        , TextView noteText
        , ViewAnimator viewAnimator
        , View divider
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.errorView = errorView;
        this.orderPanelHeader = orderPanelHeader;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.viewAnimator = viewAnimator;
        this.divider = divider;
        this.viewPager = viewPager;
    }

}

/*
 * Holds typed references to the views of one layout: a BuySellView, a FragmentContainerView, an
 * ErrorView, an OrderPanelHeaderView, an ArrowNavNestedScrollView, a TabLayout, ten TextViews, a
 * ViewAnimator, a ViewPager2, a divider View and several layout containers. A subclass resolves
 * the views from the inflated layout and supplies them through the protected constructor, which
 * stores each in a public final field that never changes afterwards. Most fields are declared
 * non-null. divider is marked @Nullable, and containerStopPriceRow carries no nullness annotation,
 * so callers should not assume either one is present.
 */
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
    public final OrderPanelHeaderView orderPanelHeaderView;
    @NonNull
    public final ArrowNavNestedScrollView scrollView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView assuranceDepositAmount;
    @NonNull
    public final TextView creditType;
    @NonNull
    public final TextView deliveryDeadline;
    @NonNull
    public final TextView orderPriceTitle;
    @NonNull
    public final TextView priceChange;
    @NonNull
    public final TextView deliveryMethod;
    @NonNull
    public final TextView tabBuySell;
    @NonNull
    public final TextView tabExecutionCondition;
    @NonNull
    public final TextView tabTradeType;
    @NonNull
    public final TextView tpsl;
    @NonNull
    public final ViewAnimator flipper;
    @Nullable
    public final View divider;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public final android.widget.FrameLayout containerStopPriceRow;

    /**
     * Parameter order is not field order. topLayout comes right after bottomLayout here but is
     * declared after divider, and errorView follows it. A subclass must follow this parameter
     * list, since two LinearLayout arguments in a row can be swapped with no type error and the
     * views would land in the wrong fields.
     */
    protected OrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BuySellView buySellView
        , FragmentContainerView fragmentContainer
        , LinearLayout bottomLayout
        , LinearLayout topLayout
        , ErrorView errorView
        , OrderPanelHeaderView orderPanelHeaderView
        , ArrowNavNestedScrollView scrollView
        , TabLayout tabLayout
        , TextView assuranceDepositAmount
        , TextView creditType
        , TextView deliveryDeadline
        , TextView orderPriceTitle
        , TextView priceChange
        , TextView deliveryMethod
        , TextView tabBuySell
        , TextView tabExecutionCondition
        , TextView tabTradeType
        , TextView tpsl
        , ViewAnimator flipper
        , View divider
        , ViewPager2 viewPager
        , android.widget.FrameLayout containerStopPriceRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buySellView = buySellView;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.errorView = errorView;
        this.orderPanelHeaderView = orderPanelHeaderView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.assuranceDepositAmount = assuranceDepositAmount;
        this.creditType = creditType;
        this.deliveryDeadline = deliveryDeadline;
        this.orderPriceTitle = orderPriceTitle;
        this.priceChange = priceChange;
        this.deliveryMethod = deliveryMethod;
        this.tabBuySell = tabBuySell;
        this.tabExecutionCondition = tabExecutionCondition;
        this.tabTradeType = tabTradeType;
        this.tpsl = tpsl;
        this.flipper = flipper;
        this.divider = divider;
        this.viewPager = viewPager;
        this.containerStopPriceRow = containerStopPriceRow;
    }

}

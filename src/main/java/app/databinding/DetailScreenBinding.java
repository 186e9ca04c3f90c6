/*
 * Holds final references to the views of a detail screen: three buttons, constraint and linear
 * layouts, two cards, an error view, a progress bar, a RecyclerView inside a SwipeRefreshLayout,
 * scroll views, two ViewAnimators, FrameLayout containers and many TextViews. The constructor
 * stores each argument in the field of the same name after ViewDataBinding takes the component,
 * root and local field count. Callers then read the fields directly. Because all fields are final,
 * a view reference cannot change for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonMarketPriceBuy;
    public final MaterialButton buttonMarketPriceSell;
    /**
     * layout5 to layout8 are declared out of numeric order and with mixed types, ConstraintLayout
     * and LinearLayout; use the field name, not the number, to pick one.
     */
    public final ConstraintLayout layout8;
    public final ConstraintLayout containerHeader;
    public final MaterialCardView topButton;
    public final MaterialCardView bottomButton;
    public final ConstraintLayout layout5;
    public final LinearLayout infoLayout;
    public final LinearLayout layout6;
    public final ErrorView errorView;
    /**
     * A custom NestedScrollView subclass, separate from scrollView and scrollViewChild below.
     */
    public final ArrowNavNestedScrollView sectionScrollView;
    public final SlowStartProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout layout7;
    /**
     * A SwipeRefreshLayout, so code that starts a refresh must also stop its indicator by calling
     * setRefreshing(false).
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * text20, text19 and text18 are declared in descending order, interleaved with the label
     * fields.
     */
    public final TextView text20;
    public final TextView priceLabel;
    public final TextView highLabel;
    public final TextView lowLabel;
    public final TextView text19;
    public final TextView closeLabel;
    public final TextView text18;
    public final TextView detailText;
    /**
     * contentAnimator and contentSwitcher are ViewAnimators, each showing one child at a time,
     * chosen by setDisplayedChild.
     */
    public final ViewAnimator contentAnimator;
    /**
     * Both are NestedScrollViews; scrollViewChild is a separate instance, and scrolling one does
     * not move the other unless the layout nests them.
     */
    public final NestedScrollView scrollView;
    public final NestedScrollView scrollViewChild;
    public final FrameLayout sectionRight;
    public final FrameLayout containerCancel;
    public final ViewAnimator contentSwitcher;
    /**
     * The label fields are declared out of numeric order, labelSix first and labelOne last, and
     * not every number has a field.
     */
    public final TextView labelSix;
    public final FrameLayout containerHighStop;
    public final TextView labelThree;
    public final FrameLayout containerLowStop;
    public final TextView labelFour;
    public final TextView labelTwo;
    public final TextView labelEight;
    public final TextView labelOne;

    /**
     * Thirty-eight positional view arguments, many of the same type: TextViews, FrameLayouts,
     * NestedScrollViews and ViewAnimators can each be swapped without a compile error, so
     * subclasses must pass them in exactly this order.
     */
    protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonCancel
        , MaterialButton buttonMarketPriceBuy
        , MaterialButton buttonMarketPriceSell
        , ConstraintLayout layout8
        , ConstraintLayout containerHeader
        , MaterialCardView topButton
        , MaterialCardView bottomButton
        , ConstraintLayout layout5
        , LinearLayout infoLayout
        , LinearLayout layout6
        , ErrorView errorView
        , ArrowNavNestedScrollView sectionScrollView
        , SlowStartProgressBar progressBar
        , RecyclerView recyclerView
        , LinearLayout layout7
        , SwipeRefreshLayout refreshLayout
        , TextView text20
        , TextView priceLabel
        , TextView highLabel
        , TextView lowLabel
        , TextView text19
        , TextView closeLabel
        , TextView text18
        , TextView detailText
        , ViewAnimator contentAnimator
        , NestedScrollView scrollView
        , NestedScrollView scrollViewChild
        , FrameLayout sectionRight
        , FrameLayout containerCancel
        , ViewAnimator contentSwitcher
        , TextView labelSix
        , FrameLayout containerHighStop
        , TextView labelThree
        , FrameLayout containerLowStop
        , TextView labelFour
        , TextView labelTwo
        , TextView labelEight
        , TextView labelOne
        ) {
        // The superclass constructor runs before any field is assigned, so every view field is
        // null during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonMarketPriceBuy = buttonMarketPriceBuy;
        this.buttonMarketPriceSell = buttonMarketPriceSell;
        this.layout8 = layout8;
        this.containerHeader = containerHeader;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.layout5 = layout5;
        this.infoLayout = infoLayout;
        this.layout6 = layout6;
        this.errorView = errorView;
        this.sectionScrollView = sectionScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layout7 = layout7;
        this.refreshLayout = refreshLayout;
        this.text20 = text20;
        this.priceLabel = priceLabel;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.text19 = text19;
        this.closeLabel = closeLabel;
        this.text18 = text18;
        this.detailText = detailText;
        this.contentAnimator = contentAnimator;
        this.scrollView = scrollView;
        this.scrollViewChild = scrollViewChild;
        this.sectionRight = sectionRight;
        this.containerCancel = containerCancel;
        this.contentSwitcher = contentSwitcher;
        this.labelSix = labelSix;
        this.containerHighStop = containerHighStop;
        this.labelThree = labelThree;
        this.containerLowStop = containerLowStop;
        this.labelFour = labelFour;
        this.labelTwo = labelTwo;
        this.labelEight = labelEight;
        this.labelOne = labelOne;
    }
}

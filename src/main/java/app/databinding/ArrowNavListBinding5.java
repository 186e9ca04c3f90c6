/*
 * Holds direct, final references to the views of a list screen so callers can reach them without
 * searching the view tree. These are buttons, an ErrorView, an ArrowNavNestedScrollView, four
 * RecyclerViews, a SwipeRefreshLayout, text views and a ViewAnimator, plus extra section labels. A
 * concrete subclass locates the views and passes them to the protected constructor. The
 * constructor stores each one once, after the base ViewDataBinding constructor runs, and the class
 * itself does no binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so it is only created through a subclass that supplies the located views and the
 * remaining ViewDataBinding methods.
 */
public abstract class ArrowNavListBinding5 extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ErrorView errorView;
    public final ArrowNavNestedScrollView sectionScrollView;
    public final RecyclerView rv0;
    public final RecyclerView rv1;
    public final RecyclerView rv2;
    public final RecyclerView rv3;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ViewAnimator sectionViewFlipper;
    public final android.widget.TextView layourDepositListLabelWrapper;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView sectionBackIdea;
    public final com.google.android.material.button.MaterialButton sectionIndexAndPerformanceLabel;
    public final com.google.android.material.button.MaterialButton sectionInfoTradingMarginLabel;
    public final com.google.android.material.button.MaterialButton sectionMarginInfoLabel;
    public final android.widget.TextView syokinDateLabel;

    /**
     * Views arrive by position, and several parameters share a type: four RecyclerViews, two
     * TextViews and several MaterialButtons. A subclass that swaps two of them still compiles but
     * wires the wrong view. The parameters scrollView, recyclerFirst to recyclerFourth and
     * contentAnimator land in sectionScrollView, rv0 to rv3 and sectionViewFlipper.
     */
    protected ArrowNavListBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ErrorView errorView, ArrowNavNestedScrollView scrollView, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, RecyclerView recyclerFourth, SwipeRefreshLayout refreshLayout, TextView firstTextView, TextView secondTextView, ViewAnimator contentAnimator
        , android.widget.TextView layourDepositListLabelWrapper
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView sectionBackIdea
        , com.google.android.material.button.MaterialButton sectionIndexAndPerformanceLabel
        , com.google.android.material.button.MaterialButton sectionInfoTradingMarginLabel
        , com.google.android.material.button.MaterialButton sectionMarginInfoLabel
        , android.widget.TextView syokinDateLabel) {
        // Java requires the base constructor to run first; it receives the binding component, the
        // root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layourDepositListLabelWrapper = layourDepositListLabelWrapper;
        this.sectionBackIdea = sectionBackIdea;
        this.sectionIndexAndPerformanceLabel = sectionIndexAndPerformanceLabel;
        this.sectionInfoTradingMarginLabel = sectionInfoTradingMarginLabel;
        this.sectionMarginInfoLabel = sectionMarginInfoLabel;
        this.syokinDateLabel = syokinDateLabel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.errorView = errorView;
        this.sectionScrollView = scrollView;
        this.rv0 = recyclerFirst;
        this.rv1 = recyclerSecond;
        this.rv2 = recyclerThird;
        this.rv3 = recyclerFourth;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.sectionViewFlipper = contentAnimator;
    }

}

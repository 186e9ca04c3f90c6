/*
 * Holds direct references to a detail screen's views for data binding: a TableLayout, an
 * ErrorView, a scroll view, a SwipeRefreshLayout, two ViewAnimators, a RecyclerView and many
 * TextViews. The class is abstract, so a subclass finds the inflated views and passes them to the
 * constructor. This class only stores them in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

/**
 * Adds no variables or binding logic of its own; rebinding is left to ViewDataBinding and the
 * subclass.
 */
public abstract class AbstractDetailScreenBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never replaced, so it points at the same
     * view for the binding's whole lifetime.
     */
    public final TableLayout rowLayoutThree;
    public final ErrorView errorView;
    public final ArrowNavNestedScrollView scrollView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The numbered text fields are not in numeric order, so match them by name, never by
     * declaration position.
     */
    public final TextView text28;
    public final TextView text27;
    public final TextView text26;
    public final TextView text25;
    public final TextView textFirst;
    public final TextView text30;
    public final TextView text21;
    public final TextView text23;
    public final TextView textSecond;
    public final TextView text29;
    public final TextView textThird;
    public final TextView text24;
    public final TextView textFifth;
    public final TextView text34;
    public final TextView text35;
    public final TextView textSeventh;
    public final TextView text31;
    public final TextView text33;
    public final TextView text32;
    public final TextView textEighth;
    public final TextView textNinth;
    public final TextView text22;
    public final TextView labelThird;
    public final TextView text36;
    /**
     * viewAnimator and pager are both ViewAnimator, which shows one child at a time, selected by
     * index.
     */
    public final ViewAnimator viewAnimator;
    public final ViewAnimator pager;
    public final TextView loanbalanceValue;
    public final TextView textEvalGainLoss;
    public final TextView textCash;
    public final TextView sonbekiHyokagakuValue;
    public final TextView textConnectAccountBalance;
    public final TextView developValue;
    public final TextView newinfoNisaTitle;
    public final TextView newinfoNisaYearTitle;
    public final TextView newinfoNisaYearValue;
    public final TextView textActualTotalPrice;
    public final TextView textActualEvalGainLossValue;
    public final TextView textActualEvalGainLossRatio;
    public final TextView accountKeepstockProfitlossValue;
    public final TextView accountKeepstockIttanEnableValue;
    public final TextView accountKeepstockEnableValue;
    public final TextView accountKeepstockCountValue;
    public final TextView executeTotalCountValue;
    public final TextView buystockCountValue;
    public final TextView textTateEvalGainLoss;
    public final TextView reassuranceStatusValue;
    public final TextView longPositionValue;
    public final TextView totalPositionValue;
    /**
     * No adapter or layout manager is set on list here.
     */
    public final RecyclerView list;

    /**
     * Parameters follow field order exactly. Most are TextView, so a swapped argument still
     * compiles but points a field at the wrong view.
     */
    protected AbstractDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TableLayout rowLayoutThree
        , ErrorView errorView
        , ArrowNavNestedScrollView scrollView
        , SwipeRefreshLayout refreshLayout
        , TextView text28
        , TextView text27
        , TextView text26
        , TextView text25
        , TextView textFirst
        , TextView text30
        , TextView text21
        , TextView text23
        , TextView textSecond
        , TextView text29
        , TextView textThird
        , TextView text24
        , TextView textFifth
        , TextView text34
        , TextView text35
        , TextView textSeventh
        , TextView text31
        , TextView text33
        , TextView text32
        , TextView textEighth
        , TextView textNinth
        , TextView text22
        , TextView labelThird
        , TextView text36
        , ViewAnimator viewAnimator
        , ViewAnimator pager
        , TextView loanbalanceValue
        , TextView textEvalGainLoss
        , TextView textCash
        , TextView sonbekiHyokagakuValue
        , TextView textConnectAccountBalance
        , TextView developValue
        , TextView newinfoNisaTitle
        , TextView newinfoNisaYearTitle
        , TextView newinfoNisaYearValue
        , TextView textActualTotalPrice
        , TextView textActualEvalGainLossValue
        , TextView textActualEvalGainLossRatio
        , TextView accountKeepstockProfitlossValue
        , TextView accountKeepstockIttanEnableValue
        , TextView accountKeepstockEnableValue
        , TextView accountKeepstockCountValue
        , TextView executeTotalCountValue
        , TextView buystockCountValue
        , TextView textTateEvalGainLoss
        , TextView reassuranceStatusValue
        , TextView longPositionValue
        , TextView totalPositionValue
        , RecyclerView list
        ) {
        // ViewDataBinding sizes its observable-field listener slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayoutThree = rowLayoutThree;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.text28 = text28;
        this.text27 = text27;
        this.text26 = text26;
        this.text25 = text25;
        this.textFirst = textFirst;
        this.text30 = text30;
        this.text21 = text21;
        this.text23 = text23;
        this.textSecond = textSecond;
        this.text29 = text29;
        this.textThird = textThird;
        this.text24 = text24;
        this.textFifth = textFifth;
        this.text34 = text34;
        this.text35 = text35;
        this.textSeventh = textSeventh;
        this.text31 = text31;
        this.text33 = text33;
        this.text32 = text32;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.text22 = text22;
        this.labelThird = labelThird;
        this.text36 = text36;
        this.viewAnimator = viewAnimator;
        this.pager = pager;
        this.loanbalanceValue = loanbalanceValue;
        this.textEvalGainLoss = textEvalGainLoss;
        this.textCash = textCash;
        this.sonbekiHyokagakuValue = sonbekiHyokagakuValue;
        this.textConnectAccountBalance = textConnectAccountBalance;
        this.developValue = developValue;
        this.newinfoNisaTitle = newinfoNisaTitle;
        this.newinfoNisaYearTitle = newinfoNisaYearTitle;
        this.newinfoNisaYearValue = newinfoNisaYearValue;
        this.textActualTotalPrice = textActualTotalPrice;
        this.textActualEvalGainLossValue = textActualEvalGainLossValue;
        this.textActualEvalGainLossRatio = textActualEvalGainLossRatio;
        this.accountKeepstockProfitlossValue = accountKeepstockProfitlossValue;
        this.accountKeepstockIttanEnableValue = accountKeepstockIttanEnableValue;
        this.accountKeepstockEnableValue = accountKeepstockEnableValue;
        this.accountKeepstockCountValue = accountKeepstockCountValue;
        this.executeTotalCountValue = executeTotalCountValue;
        this.buystockCountValue = buystockCountValue;
        this.textTateEvalGainLoss = textTateEvalGainLoss;
        this.reassuranceStatusValue = reassuranceStatusValue;
        this.longPositionValue = longPositionValue;
        this.totalPositionValue = totalPositionValue;
        this.list = list;
    }
}

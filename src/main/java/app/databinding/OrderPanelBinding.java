/*
 * Abstract holder for the views of the order panel, plus a nullable view model and a nullable
 * listener. A concrete subclass passes 130 views to one constructor, and the constructor stores
 * each in a public final field after the ViewDataBinding setup. The setters for the two variables
 * are abstract, so the concrete subclass decides how a new view model or listener is applied.
 * Callers reach the views through the fields and attach state through setViewModel and
 * setListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel;

public abstract class OrderPanelBinding extends ViewDataBinding {
    /**
     * The thirty fields firstButton to thirtiethButton all have the MaterialButton type. They are
     * the first thirty view arguments of the constructor, so any two can be swapped at a call site
     * without a compile error.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fifthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton sixthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton seventhButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton eighthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton ninthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton tenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton eleventhButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twelfthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fourteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton fifteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton sixteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton seventeenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton eighteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton nineteenthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentiethButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyFirstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentySecondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyThirdButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyFourthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyFifthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentySixthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentySeventhButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyEighthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton twentyNinthButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirtiethButton;
    /**
     * The two AppCompatCheckBox fields follow the first button group in the argument list, with
     * checkBoxMarketOrder before checkBoxRepayment.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxMarketOrder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxRepayment;
    /**
     * The layout fields mix LinearLayout and ConstraintLayout types, which keeps neighbouring
     * arguments from being swapped silently except where the types match, as with
     * firstConstraintLayout and secondConstraintLayout.
     */
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
    /**
     * A FragmentContainerView, so a fragment can be placed inside the panel through this field.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirtyFirstButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    /**
     * ClearFocusEditText comes from the app's own widget package, like the views that follow up to
     * progressBar.
     */
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText editTextPassword;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.OrderPanelHeaderView headerView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView nestedScrollView;
    /**
     * The three NumberInputFormView fields are passed in as adjacent arguments (limit, stocks,
     * stop). They share a type, so their order at the call site must match this order.
     */
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormLimit;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormStocks;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormStop;
    /**
     * The last custom widget in the first group; the plain views after it need only be View or
     * Space.
     */
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar progressBar;
    /**
     * firstView to ninthView are typed only as View, with a Space between thirdView and fourthView
     * in both the field list and the argument list.
     */
    @NonNull
    public final android.view.View firstView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final android.view.View thirdView;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.view.View fourthView;
    @NonNull
    public final android.view.View fifthView;
    @NonNull
    public final android.view.View sixthView;
    @NonNull
    public final android.view.View seventhView;
    @NonNull
    public final android.view.View eighthView;
    @NonNull
    public final android.view.View ninthView;
    /**
     * Eighteen TextView fields, passed in order from firstTextView to eighteenthTextView.
     */
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.TextView thirdTextView;
    @NonNull
    public final android.widget.TextView fourthTextView;
    @NonNull
    public final android.widget.TextView fifthTextView;
    @NonNull
    public final android.widget.TextView sixthTextView;
    @NonNull
    public final android.widget.TextView seventhTextView;
    @NonNull
    public final android.widget.TextView eighthTextView;
    @NonNull
    public final android.widget.TextView ninthTextView;
    @NonNull
    public final android.widget.TextView tenthTextView;
    @NonNull
    public final android.widget.TextView eleventhTextView;
    @NonNull
    public final android.widget.TextView twelfthTextView;
    @NonNull
    public final android.widget.TextView thirteenthTextView;
    @NonNull
    public final android.widget.TextView fourteenthTextView;
    @NonNull
    public final android.widget.TextView fifteenthTextView;
    @NonNull
    public final android.widget.TextView sixteenthTextView;
    @NonNull
    public final android.widget.TextView seventeenthTextView;
    @NonNull
    public final android.widget.TextView eighteenthTextView;
    /**
     * Seven MaterialButtonToggleGroup fields, passed in the order declared here.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupShikkoKubun;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupOrderType;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupCreditTypeMargin;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupBuySellType;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupCreditType;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupTimeLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroupBelowAbove;
    /**
     * firstBottomView and secondBottomView end the first group of 85 view arguments; buttonAbove
     * starts the second group of 45.
     */
    @NonNull
    public final android.view.View firstBottomView;
    @NonNull
    public final android.view.View secondBottomView;
    // variables
    @Nullable
    protected OrderPanelViewModel viewModel;
    /**
     * Like viewModel above, this is nullable and protected, so subclasses can read and write it.
     * It changes only through the abstract setter, not through the constructor.
     */
    @Nullable
    protected com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog mListener;
    /**
     * The fields from here to textTimeLimitDate form the second argument group. It holds thirty
     * MaterialButton fields, in the order listed, before the containers.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAbove;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAccountType;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBelow;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBoardLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBoardStop;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBuy;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonChartLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonChartStop;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonClose;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonConfirm;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCreditTypeActuals;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCreditTypeNoLimit;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCreditTypeSystem;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonGenbikiGenwatashi;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMarginInfo;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonMarket;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNormal;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonOpenTatePositionOrders;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonReverse;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSell;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShikkoHike;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShikkoIoc;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShikkoKifu;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShikkoNone;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShikkoSashinari;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShowConfirmation;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTimeLimitSelect;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTimeLimitToday;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTimeLimitWeekend;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTrustReturn;
    /**
     * Five FrameLayout containers, passed after buttonTrustReturn and before textActual.
     */
    @NonNull
    public final android.widget.FrameLayout containerBuySellRow;
    @NonNull
    public final android.widget.FrameLayout containerGainLoss;
    @NonNull
    public final android.widget.FrameLayout containerSell;
    @NonNull
    public final android.widget.FrameLayout containerStopConditionRow;
    @NonNull
    public final android.widget.FrameLayout containerTimeLimitDate;
    /**
     * Ten TextView fields close the argument list, ending with textTimeLimitDate.
     */
    @NonNull
    public final android.widget.TextView textActual;
    @NonNull
    public final android.widget.TextView textCreditTypeSystemComment;
    @NonNull
    public final android.widget.TextView textCurrentPrice;
    @NonNull
    public final android.widget.TextView textGainLoss;
    @NonNull
    public final android.widget.TextView textMaxSellStockAmount;
    @NonNull
    public final android.widget.TextView textPaymentPeriod;
    @NonNull
    public final android.widget.TextView textSorOrderWarning;
    @NonNull
    public final android.widget.TextView textStockAmount;
    @NonNull
    public final android.widget.TextView textStockAmountUnit;
    @NonNull
    public final android.widget.TextView textTimeLimitDate;

    /**
     * All views come in by position: the 85-view first group from firstButton to secondBottomView,
     * then the 45-view second group from buttonAbove to textTimeLimitDate. Adding a view means
     * adding a field, a parameter at the matching position and an assignment. Inserting a
     * parameter shifts every later position for the caller.
     */
    protected OrderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
    , com.google.android.material.button.MaterialButton secondButton
    , com.google.android.material.button.MaterialButton thirdButton
    , com.google.android.material.button.MaterialButton fourthButton
    , com.google.android.material.button.MaterialButton fifthButton
    , com.google.android.material.button.MaterialButton sixthButton
    , com.google.android.material.button.MaterialButton seventhButton
    , com.google.android.material.button.MaterialButton eighthButton
    , com.google.android.material.button.MaterialButton ninthButton
    , com.google.android.material.button.MaterialButton tenthButton
    , com.google.android.material.button.MaterialButton eleventhButton
    , com.google.android.material.button.MaterialButton twelfthButton
    , com.google.android.material.button.MaterialButton thirteenthButton
    , com.google.android.material.button.MaterialButton fourteenthButton
    , com.google.android.material.button.MaterialButton fifteenthButton
    , com.google.android.material.button.MaterialButton sixteenthButton
    , com.google.android.material.button.MaterialButton seventeenthButton
    , com.google.android.material.button.MaterialButton eighteenthButton
    , com.google.android.material.button.MaterialButton nineteenthButton
    , com.google.android.material.button.MaterialButton twentiethButton
    , com.google.android.material.button.MaterialButton twentyFirstButton
    , com.google.android.material.button.MaterialButton twentySecondButton
    , com.google.android.material.button.MaterialButton twentyThirdButton
    , com.google.android.material.button.MaterialButton twentyFourthButton
    , com.google.android.material.button.MaterialButton twentyFifthButton
    , com.google.android.material.button.MaterialButton twentySixthButton
    , com.google.android.material.button.MaterialButton twentySeventhButton
    , com.google.android.material.button.MaterialButton twentyEighthButton
    , com.google.android.material.button.MaterialButton twentyNinthButton
    , com.google.android.material.button.MaterialButton thirtiethButton
    , androidx.appcompat.widget.AppCompatCheckBox checkBoxMarketOrder
    , androidx.appcompat.widget.AppCompatCheckBox checkBoxRepayment
    , android.widget.LinearLayout firstLayout
    , androidx.constraintlayout.widget.ConstraintLayout firstConstraintLayout
    , androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout
    , androidx.fragment.app.FragmentContainerView fragmentContainer
    , android.widget.LinearLayout secondLayout
    , com.google.android.material.button.MaterialButton thirtyFirstButton
    , androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout
    , android.widget.LinearLayout thirdLayout
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText editTextPassword
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.OrderPanelHeaderView headerView
    , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView nestedScrollView
    , com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormLimit
    , com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormStocks
    , com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView numberInputFormStop
    , com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar progressBar
    , android.view.View firstView
    , android.view.View secondView
    , android.view.View thirdView
    , android.widget.Space space
    , android.view.View fourthView
    , android.view.View fifthView
    , android.view.View sixthView
    , android.view.View seventhView
    , android.view.View eighthView
    , android.view.View ninthView
    , android.widget.TextView firstTextView
    , android.widget.TextView secondTextView
    , android.widget.TextView thirdTextView
    , android.widget.TextView fourthTextView
    , android.widget.TextView fifthTextView
    , android.widget.TextView sixthTextView
    , android.widget.TextView seventhTextView
    , android.widget.TextView eighthTextView
    , android.widget.TextView ninthTextView
    , android.widget.TextView tenthTextView
    , android.widget.TextView eleventhTextView
    , android.widget.TextView twelfthTextView
    , android.widget.TextView thirteenthTextView
    , android.widget.TextView fourteenthTextView
    , android.widget.TextView fifteenthTextView
    , android.widget.TextView sixteenthTextView
    , android.widget.TextView seventeenthTextView
    , android.widget.TextView eighteenthTextView
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupShikkoKubun
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupOrderType
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupCreditTypeMargin
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupBuySellType
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupCreditType
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupTimeLimit
    , com.google.android.material.button.MaterialButtonToggleGroup toggleGroupBelowAbove
    , android.view.View firstBottomView
    , android.view.View secondBottomView
        , com.google.android.material.button.MaterialButton buttonAbove
        , com.google.android.material.button.MaterialButton buttonAccountType
        , com.google.android.material.button.MaterialButton buttonBelow
        , com.google.android.material.button.MaterialButton buttonBoardLimit
        , com.google.android.material.button.MaterialButton buttonBoardStop
        , com.google.android.material.button.MaterialButton buttonBuy
        , com.google.android.material.button.MaterialButton buttonChartLimit
        , com.google.android.material.button.MaterialButton buttonChartStop
        , com.google.android.material.button.MaterialButton buttonClose
        , com.google.android.material.button.MaterialButton buttonConfirm
        , com.google.android.material.button.MaterialButton buttonCreditTypeActuals
        , com.google.android.material.button.MaterialButton buttonCreditTypeNoLimit
        , com.google.android.material.button.MaterialButton buttonCreditTypeSystem
        , com.google.android.material.button.MaterialButton buttonGenbikiGenwatashi
        , com.google.android.material.button.MaterialButton buttonMarginInfo
        , com.google.android.material.button.MaterialButton buttonMarket
        , com.google.android.material.button.MaterialButton buttonNormal
        , com.google.android.material.button.MaterialButton buttonOpenTatePositionOrders
        , com.google.android.material.button.MaterialButton buttonReverse
        , com.google.android.material.button.MaterialButton buttonSell
        , com.google.android.material.button.MaterialButton buttonShikkoHike
        , com.google.android.material.button.MaterialButton buttonShikkoIoc
        , com.google.android.material.button.MaterialButton buttonShikkoKifu
        , com.google.android.material.button.MaterialButton buttonShikkoNone
        , com.google.android.material.button.MaterialButton buttonShikkoSashinari
        , com.google.android.material.button.MaterialButton buttonShowConfirmation
        , com.google.android.material.button.MaterialButton buttonTimeLimitSelect
        , com.google.android.material.button.MaterialButton buttonTimeLimitToday
        , com.google.android.material.button.MaterialButton buttonTimeLimitWeekend
        , com.google.android.material.button.MaterialButton buttonTrustReturn
        , android.widget.FrameLayout containerBuySellRow
        , android.widget.FrameLayout containerGainLoss
        , android.widget.FrameLayout containerSell
        , android.widget.FrameLayout containerStopConditionRow
        , android.widget.FrameLayout containerTimeLimitDate
        , android.widget.TextView textActual
        , android.widget.TextView textCreditTypeSystemComment
        , android.widget.TextView textCurrentPrice
        , android.widget.TextView textGainLoss
        , android.widget.TextView textMaxSellStockAmount
        , android.widget.TextView textPaymentPeriod
        , android.widget.TextView textSorOrderWarning
        , android.widget.TextView textStockAmount
        , android.widget.TextView textStockAmountUnit
        , android.widget.TextView textTimeLimitDate
    ) {
        // Runs the base setup with the component, the root and the observed-field count before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // The second group is assigned first, but the order of these assignments has no effect:
        // each is a plain store into a final field, and each field must be assigned exactly once
        // here.
        this.buttonAbove = buttonAbove;
        this.buttonAccountType = buttonAccountType;
        this.buttonBelow = buttonBelow;
        this.buttonBoardLimit = buttonBoardLimit;
        this.buttonBoardStop = buttonBoardStop;
        this.buttonBuy = buttonBuy;
        this.buttonChartLimit = buttonChartLimit;
        this.buttonChartStop = buttonChartStop;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.buttonCreditTypeActuals = buttonCreditTypeActuals;
        this.buttonCreditTypeNoLimit = buttonCreditTypeNoLimit;
        this.buttonCreditTypeSystem = buttonCreditTypeSystem;
        this.buttonGenbikiGenwatashi = buttonGenbikiGenwatashi;
        this.buttonMarginInfo = buttonMarginInfo;
        this.buttonMarket = buttonMarket;
        this.buttonNormal = buttonNormal;
        this.buttonOpenTatePositionOrders = buttonOpenTatePositionOrders;
        this.buttonReverse = buttonReverse;
        this.buttonSell = buttonSell;
        this.buttonShikkoHike = buttonShikkoHike;
        this.buttonShikkoIoc = buttonShikkoIoc;
        this.buttonShikkoKifu = buttonShikkoKifu;
        this.buttonShikkoNone = buttonShikkoNone;
        this.buttonShikkoSashinari = buttonShikkoSashinari;
        this.buttonShowConfirmation = buttonShowConfirmation;
        this.buttonTimeLimitSelect = buttonTimeLimitSelect;
        this.buttonTimeLimitToday = buttonTimeLimitToday;
        this.buttonTimeLimitWeekend = buttonTimeLimitWeekend;
        this.buttonTrustReturn = buttonTrustReturn;
        this.containerBuySellRow = containerBuySellRow;
        this.containerGainLoss = containerGainLoss;
        this.containerSell = containerSell;
        this.containerStopConditionRow = containerStopConditionRow;
        this.containerTimeLimitDate = containerTimeLimitDate;
        this.textActual = textActual;
        this.textCreditTypeSystemComment = textCreditTypeSystemComment;
        this.textCurrentPrice = textCurrentPrice;
        this.textGainLoss = textGainLoss;
        this.textMaxSellStockAmount = textMaxSellStockAmount;
        this.textPaymentPeriod = textPaymentPeriod;
        this.textSorOrderWarning = textSorOrderWarning;
        this.textStockAmount = textStockAmount;
        this.textStockAmountUnit = textStockAmountUnit;
        this.textTimeLimitDate = textTimeLimitDate;
        // The first group is assigned in its declaration order. The constructor itself does no
        // null checks, so the @NonNull on these fields depends on the caller passing real views.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thirteenthButton;
        this.fourteenthButton = fourteenthButton;
        this.fifteenthButton = fifteenthButton;
        this.sixteenthButton = sixteenthButton;
        this.seventeenthButton = seventeenthButton;
        this.eighteenthButton = eighteenthButton;
        this.nineteenthButton = nineteenthButton;
        this.twentiethButton = twentiethButton;
        this.twentyFirstButton = twentyFirstButton;
        this.twentySecondButton = twentySecondButton;
        this.twentyThirdButton = twentyThirdButton;
        this.twentyFourthButton = twentyFourthButton;
        this.twentyFifthButton = twentyFifthButton;
        this.twentySixthButton = twentySixthButton;
        this.twentySeventhButton = twentySeventhButton;
        this.twentyEighthButton = twentyEighthButton;
        this.twentyNinthButton = twentyNinthButton;
        this.thirtiethButton = thirtiethButton;
        this.checkBoxMarketOrder = checkBoxMarketOrder;
        this.checkBoxRepayment = checkBoxRepayment;
        this.firstLayout = firstLayout;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.fragmentContainer = fragmentContainer;
        this.secondLayout = secondLayout;
        this.thirtyFirstButton = thirtyFirstButton;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.thirdLayout = thirdLayout;
        this.editTextPassword = editTextPassword;
        this.errorView = errorView;
        this.headerView = headerView;
        this.nestedScrollView = nestedScrollView;
        this.numberInputFormLimit = numberInputFormLimit;
        this.numberInputFormStocks = numberInputFormStocks;
        this.numberInputFormStop = numberInputFormStop;
        this.progressBar = progressBar;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.space = space;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        // The toggle groups are stored like every other view; the buttons inside them are also
        // held in their own fields.
        this.toggleGroupShikkoKubun = toggleGroupShikkoKubun;
        this.toggleGroupOrderType = toggleGroupOrderType;
        this.toggleGroupCreditTypeMargin = toggleGroupCreditTypeMargin;
        this.toggleGroupBuySellType = toggleGroupBuySellType;
        this.toggleGroupCreditType = toggleGroupCreditType;
        this.toggleGroupTimeLimit = toggleGroupTimeLimit;
        this.toggleGroupBelowAbove = toggleGroupBelowAbove;
        this.firstBottomView = firstBottomView;
        this.secondBottomView = secondBottomView;
    }

    /**
     * Abstract here; the concrete binding supplies the body. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable OrderPanelViewModel viewModel);

    /**
     * Also abstract and null-tolerant. The argument type is OrderPanelDialog, which is also the
     * type of the mListener field.
     */
    public abstract void setListener(@Nullable com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog listener);
}

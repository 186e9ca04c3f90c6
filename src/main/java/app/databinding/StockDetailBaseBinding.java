/*
 * Holds typed, public final references to the views of one detail layout: three Material buttons,
 * containers, a card, an ErrorView, a recycler view, a scroll view, two StockInfoTagsView
 * instances, many text views, a ViewAnimator, dividers and an image. A subclass locates the views
 * and passes them to the constructor by position; the constructor stores each one in its field and
 * binds no data. The fields are final, so each must be assigned exactly once in the constructor,
 * and adding a view means adding both a parameter and an assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StockDetailBaseBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's primaryButton parameter; buttonWatchList and buttonClose
     * likewise come from secondButton and tertiaryButton.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAlert;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonWatchList;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonClose;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * topLayout and bottomLayout are both ConstraintLayouts passed back to back, so a subclass
     * must keep their order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView scrollView;
    /**
     * tagsView and secondTagsView share a type and arrive in that order.
     */
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView tagsView;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView secondTagsView;
    /**
     * The text fields from nameText to noteText arrive as a run of twenty-four consecutive
     * TextView parameters, so their order must match between a subclass's call and this
     * constructor.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView marketText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView volumeText;
    @NonNull
    public final TextView highText;
    @NonNull
    public final TextView lowText;
    @NonNull
    public final TextView openText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView ratioText;
    @NonNull
    public final TextView marketCapText;
    @NonNull
    public final TextView dividendText;
    @NonNull
    public final TextView epsText;
    @NonNull
    public final TextView bpsText;
    @NonNull
    public final TextView dayHighText;
    @NonNull
    public final TextView dayLowText;
    @NonNull
    public final TextView openingText;
    @NonNull
    public final TextView previousCloseText;
    @NonNull
    public final TextView tradeText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView noteText;
    /**
     * A ViewAnimator displays one child at a time; callers choose the child shown by index.
     */
    @NonNull
    public final android.widget.ViewAnimator contentSwitcher;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    /**
     * Filled from the constructor parameter named bottomDivider, the third of the three plain View
     * dividers.
     */
    @NonNull
    public final View viewDividerCaution;
    /**
     * These seven fields are declared last and take the last seven constructor parameters.
     */
    @NonNull
    public final android.widget.FrameLayout containerCautions;
    @NonNull
    public final android.widget.FrameLayout containerStockCode;
    @NonNull
    public final android.widget.ImageView imageCaution;
    /**
     * Four TextViews in a row; in the constructor they follow imageCaution in the same order as
     * they are declared here.
     */
    @NonNull
    public final android.widget.TextView textBuyEvalGainLoss;
    @NonNull
    public final android.widget.TextView textEvalGainLoss;
    @NonNull
    public final android.widget.TextView textSellEvalGainLoss;
    @NonNull
    public final android.widget.TextView textTotalEvalGainLoss;

    /**
     * Every view parameter is positional, and runs of parameters share a type: three
     * MaterialButtons, two ConstraintLayouts, two StockInfoTagsViews, twenty-four TextViews, three
     * plain Views and four trailing TextViews. A subclass that swaps two same-typed arguments
     * still compiles but wires the wrong view. _localFieldCount goes straight to ViewDataBinding,
     * which sizes its table of observed fields from it.
     */
    protected StockDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton primaryButton
            , com.google.android.material.button.MaterialButton secondButton
            , com.google.android.material.button.MaterialButton tertiaryButton
            , android.widget.LinearLayout contentLayout
            , androidx.constraintlayout.widget.ConstraintLayout topLayout
            , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
            , com.google.android.material.card.MaterialCardView cardView
            , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView scrollView
            , com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView tagsView
            , com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoTagsView secondTagsView
            , TextView nameText
            , TextView codeText
            , TextView marketText
            , TextView priceText
            , TextView changeText
            , TextView rateText
            , TextView volumeText
            , TextView highText
            , TextView lowText
            , TextView openText
            , TextView closeText
            , TextView yearText
            , TextView ratioText
            , TextView marketCapText
            , TextView dividendText
            , TextView epsText
            , TextView bpsText
            , TextView dayHighText
            , TextView dayLowText
            , TextView openingText
            , TextView previousCloseText
            , TextView tradeText
            , TextView unitText
            , TextView noteText
            , android.widget.ViewAnimator contentSwitcher
            , View topDivider
            , View middleDivider
            , View bottomDivider
        , android.widget.FrameLayout containerCautions
        , android.widget.FrameLayout containerStockCode
        , android.widget.ImageView imageCaution
        , android.widget.TextView textBuyEvalGainLoss
        , android.widget.TextView textEvalGainLoss
        , android.widget.TextView textSellEvalGainLoss
        , android.widget.TextView textTotalEvalGainLoss
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The seven trailing fields are assigned first. Assignment order has no effect, since
        // nothing in this constructor reads the fields.
        this.containerCautions = containerCautions;
        this.containerStockCode = containerStockCode;
        this.imageCaution = imageCaution;
        this.textBuyEvalGainLoss = textBuyEvalGainLoss;
        this.textEvalGainLoss = textEvalGainLoss;
        this.textSellEvalGainLoss = textSellEvalGainLoss;
        this.textTotalEvalGainLoss = textTotalEvalGainLoss;
        this.buttonAlert = primaryButton;
        this.buttonWatchList = secondButton;
        this.buttonClose = tertiaryButton;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.errorView = errorView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tagsView = tagsView;
        this.secondTagsView = secondTagsView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.marketText = marketText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.volumeText = volumeText;
        this.highText = highText;
        this.lowText = lowText;
        this.openText = openText;
        this.closeText = closeText;
        this.yearText = yearText;
        this.ratioText = ratioText;
        this.marketCapText = marketCapText;
        this.dividendText = dividendText;
        this.epsText = epsText;
        this.bpsText = bpsText;
        this.dayHighText = dayHighText;
        this.dayLowText = dayLowText;
        this.openingText = openingText;
        this.previousCloseText = previousCloseText;
        this.tradeText = tradeText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.contentSwitcher = contentSwitcher;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.viewDividerCaution = bottomDivider;
    }
}

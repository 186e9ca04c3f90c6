/*
 * Abstract base that gives a subclass typed, final, public handles on thirty views of a quote
 * detail screen. These are six material buttons, a card, an error view, four icon images, two
 * containers, a recycler view, six text views, a view animator, and a trailing group of four
 * images, two text views and two frame layouts. The constructor forwards the component, root and
 * local field count to ViewDataBinding and assigns every handle once. The class holds no state
 * beyond these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuoteDetailBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonClose;
    public final com.google.android.material.button.MaterialButton buttonGeneralCreditFlag;
    public final com.google.android.material.button.MaterialButton buttonInstitutionalCreditFlag;
    public final com.google.android.material.button.MaterialButton buttonNext;
    public final com.google.android.material.button.MaterialButton buttonPrevious;
    public final com.google.android.material.button.MaterialButton buttonProduct;
    
    /**
     * Many parameters share a type: six MaterialButtons, eight ImageViews and eight TextViews. A
     * caller that swaps two of the same type still compiles but binds each field to the wrong
     * view, so matching the declared order is the only guard.
     */
    protected QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonClose
        , com.google.android.material.button.MaterialButton buttonGeneralCreditFlag
        , com.google.android.material.button.MaterialButton buttonInstitutionalCreditFlag
        , com.google.android.material.button.MaterialButton buttonNext
        , com.google.android.material.button.MaterialButton buttonPrevious
        , com.google.android.material.button.MaterialButton buttonProduct
        , com.google.android.material.card.MaterialCardView cardView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , android.widget.ImageView leftIconView
        , android.widget.ImageView rightIconView
        , android.widget.ImageView topIconView
        , android.widget.ImageView bottomIconView
        , android.widget.LinearLayout topContainer
        , android.widget.LinearLayout bottomContainer
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView changeText
        , android.widget.TextView rateText
        , android.widget.TextView extraText
        , android.widget.ViewAnimator contentAnimator
    
        , android.widget.ImageView image1
        , android.widget.ImageView image2
        , android.widget.ImageView image3
        , android.widget.ImageView imageSelected
        , android.widget.TextView textCopyRightAndComment
        , android.widget.TextView textVestingDate
        , android.widget.FrameLayout minMoneyArea
        , android.widget.FrameLayout preferentialYieldArea) {
        // The trailing eight views are assigned before the rest. Order does not matter here, since
        // each final field is written once from its own parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageSelected = imageSelected;
        this.textCopyRightAndComment = textCopyRightAndComment;
        this.textVestingDate = textVestingDate;
        this.minMoneyArea = minMoneyArea;
        this.preferentialYieldArea = preferentialYieldArea;
        this.buttonClose = buttonClose;
        this.buttonGeneralCreditFlag = buttonGeneralCreditFlag;
        this.buttonInstitutionalCreditFlag = buttonInstitutionalCreditFlag;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonProduct = buttonProduct;
        this.cardView = cardView;
        this.errorView = errorView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.topIconView = topIconView;
        this.bottomIconView = bottomIconView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.changeText = changeText;
        this.rateText = rateText;
        this.extraText = extraText;
        this.contentAnimator = contentAnimator;
    }
    /**
     * These fields are declared after the constructor. Java allows this, and the compiler still
     * requires each final field to be assigned exactly once in the constructor.
     */
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    public final android.widget.ImageView leftIconView;
    public final android.widget.ImageView rightIconView;
    public final android.widget.ImageView topIconView;
    public final android.widget.ImageView bottomIconView;
    public final android.widget.LinearLayout topContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView extraText;
    public final android.widget.ViewAnimator contentAnimator;
    public final android.widget.ImageView image1;
    public final android.widget.ImageView image2;
    public final android.widget.ImageView image3;
    public final android.widget.ImageView imageSelected;
    public final android.widget.TextView textCopyRightAndComment;
    public final android.widget.TextView textVestingDate;
    public final android.widget.FrameLayout minMoneyArea;
    public final android.widget.FrameLayout preferentialYieldArea;
}

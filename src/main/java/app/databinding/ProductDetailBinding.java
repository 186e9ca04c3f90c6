/*
 * Holds final references to a product detail screen's views. These include buttons, two cards,
 * text views for header, price, change, volume, time and date, a tab layout, a ViewPager2, a
 * ViewAnimator and an error view. A subclass passes all 28 views by position, and the constructor
 * stores each in its own final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView;
    public final com.google.android.material.button.MaterialButton buttonInfo;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.card.MaterialCardView firstCard;
    public final android.view.View firstDivider;
    public final com.google.android.material.card.MaterialCardView secondCard;
    public final android.widget.LinearLayout contentLayout;
    /**
     * Custom error view, held for callers to show or hide.
     */
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;
    /**
     * A ConstraintLayout Guideline draws nothing and only serves as a position that sibling views
     * are constrained to.
     */
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.view.View separatorView;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ProductTabLayout productTabLayout;
    /**
     * Space from androidx.legacy takes room in the layout but draws nothing.
     */
    public final androidx.legacy.widget.Space spacer;
    public final com.google.android.material.textview.MaterialTextView headerText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView dateText;
    public final com.google.android.material.textview.MaterialTextView statusText;
    /**
     * A ViewAnimator shows one child at a time; which child is shown is left to callers.
     */
    public final android.widget.ViewAnimator contentAnimator;
    /**
     * ViewPager2 pages through an adapter's items; no adapter is set here.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.view.View footerView;
    public final android.widget.FrameLayout containerStockName;
    public final android.widget.ImageView imageCaution;
    public final android.widget.ImageView imageDropDown;
    public final android.widget.TextView textDiffValue;

    /**
     * Argument order matters. The four parameters after footerView feed containerStockName,
     * imageCaution, imageDropDown and textDiffValue, which are declared last but assigned first.
     * primaryButton becomes buttonInfo, tabLayout becomes productTabLayout and pager becomes
     * viewPager.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.card.MaterialCardView firstCard
        , android.view.View firstDivider
        , com.google.android.material.card.MaterialCardView secondCard
        , android.widget.LinearLayout contentLayout
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.view.View separatorView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ProductTabLayout tabLayout
        , androidx.legacy.widget.Space spacer
        , com.google.android.material.textview.MaterialTextView headerText
        , android.widget.TextView labelText
        , android.widget.TextView priceText
        , android.widget.TextView changeText
        , android.widget.TextView volumeText
        , android.widget.TextView timeText
        , android.widget.TextView dateText
        , com.google.android.material.textview.MaterialTextView statusText
        , android.widget.ViewAnimator contentAnimator
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.view.View footerView
        , android.widget.FrameLayout containerStockName
        , android.widget.ImageView imageCaution
        , android.widget.ImageView imageDropDown
        , android.widget.TextView textDiffValue
        ) {
        super(bindingComponent, root, localFieldCount);
        // Assignment order has no effect, since each statement only stores its parameter in a
        // different final field.
        this.containerStockName = containerStockName;
        this.imageCaution = imageCaution;
        this.imageDropDown = imageDropDown;
        this.textDiffValue = textDiffValue;
        this.arrowView = arrowView;
        this.buttonInfo = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCard = firstCard;
        this.firstDivider = firstDivider;
        this.secondCard = secondCard;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.guideline = guideline;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.productTabLayout = tabLayout;
        this.spacer = spacer;
        this.headerText = headerText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.contentAnimator = contentAnimator;
        this.viewPager = pager;
        this.footerView = footerView;
    }
}

/*
 * Holds direct references to the views of an arrow-style detail layout for data binding. These
 * include an ArrowView, two MaterialButtons, layout containers, a RecyclerView, image views, two
 * FrameLayout containers and many TextViews. A subclass finds the inflated views and passes them
 * to the constructor, which only stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;

/**
 * Declares no variables or binding logic; rebinding is left to ViewDataBinding and the subclass.
 */
public abstract class ArrowDetailBindingBase extends ViewDataBinding {
    /**
     * Every field is set once in the constructor and never replaced.
     */
    public final ArrowView arrowView;
    public final LinearLayout layout17;
    public final MaterialButton topButton;
    public final MaterialButton bottomButton;
    public final LinearLayout infoLayout;
    public final LinearLayout layout16;
    /**
     * view3 is typed as plain View, so only View methods are available on it without a cast.
     */
    public final View view3;
    /**
     * AppCompatImageView extends ImageView, so icon and imageCaution accept the same ImageView
     * calls.
     */
    public final AppCompatImageView icon;
    public final RecyclerView activeInfoList;
    public final TextView priceLabel;
    public final TextView headerText;
    public final TextView text52;
    public final TextView rankText;
    public final TextView text;
    public final TextView highLabel;
    public final TextView lowLabel;
    /**
     * text51 and text52 are declared apart and out of order, so match fields by name.
     */
    public final TextView text51;
    public final TextView closeLabel;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView codeText;
    public final TextView currentPriceText;
    public final TextView highPriceText;
    public final TextView lowPriceText;
    public final TextView stockNameText;
    public final TextView marketText;
    public final TextView textDiffValue;
    public final TextView textDiffRate;
    public final ImageView imageCaution;
    public final TextView currentPriceInfo;
    public final TextView openPriceText;
    public final TextView closePriceText;
    public final FrameLayout containerLowStop;
    public final FrameLayout containerHighStop;

    /**
     * Parameters follow field order exactly. Most are TextView, so a swapped argument still
     * compiles but points a field at the wrong view.
     */
    protected ArrowDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ArrowView arrowView
        , LinearLayout layout17
        , MaterialButton topButton
        , MaterialButton bottomButton
        , LinearLayout infoLayout
        , LinearLayout layout16
        , View view3
        , AppCompatImageView icon
        , RecyclerView activeInfoList
        , TextView priceLabel
        , TextView headerText
        , TextView text52
        , TextView rankText
        , TextView text
        , TextView highLabel
        , TextView lowLabel
        , TextView text51
        , TextView closeLabel
        , TextView secondText
        , TextView thirdText
        , TextView codeText
        , TextView currentPriceText
        , TextView highPriceText
        , TextView lowPriceText
        , TextView stockNameText
        , TextView marketText
        , TextView textDiffValue
        , TextView textDiffRate
        , ImageView imageCaution
        , TextView currentPriceInfo
        , TextView openPriceText
        , TextView closePriceText
        , FrameLayout containerLowStop
        , FrameLayout containerHighStop
        ) {
        // ViewDataBinding sizes its observable-field listener slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.layout17 = layout17;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.infoLayout = infoLayout;
        this.layout16 = layout16;
        this.view3 = view3;
        this.icon = icon;
        this.activeInfoList = activeInfoList;
        this.priceLabel = priceLabel;
        this.headerText = headerText;
        this.text52 = text52;
        this.rankText = rankText;
        this.text = text;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.text51 = text51;
        this.closeLabel = closeLabel;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.codeText = codeText;
        this.currentPriceText = currentPriceText;
        this.highPriceText = highPriceText;
        this.lowPriceText = lowPriceText;
        this.stockNameText = stockNameText;
        this.marketText = marketText;
        this.textDiffValue = textDiffValue;
        this.textDiffRate = textDiffRate;
        this.imageCaution = imageCaution;
        this.currentPriceInfo = currentPriceInfo;
        this.openPriceText = openPriceText;
        this.closePriceText = closePriceText;
        this.containerLowStop = containerLowStop;
        this.containerHighStop = containerHighStop;
    }
}

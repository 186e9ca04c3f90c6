/*
 * Holds final references to the views of a stock detail card: a MaterialCardView, a RecyclerView,
 * an ArrowView, two FrameLayouts, an ImageView and ten TextViews. The constructor stores each
 * argument in the field of the same name after ViewDataBinding takes the component, root and local
 * field count. Callers then read the fields directly to fill in prices, codes and the list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.card.MaterialCardView;

public abstract class DetailBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final RecyclerView activeInfoList;
    public final ArrowView arrowView;
    public final TextView closePriceText;
    public final TextView codeText;
    /**
     * containerHighStop and containerLowStop are FrameLayouts, so they hold child views rather
     * than text.
     */
    public final FrameLayout containerHighStop;
    public final FrameLayout containerLowStop;
    public final TextView currentPriceInfo;
    public final TextView currentPriceText;
    public final TextView highPriceText;
    public final ImageView imageCaution;
    public final TextView lowPriceText;
    public final TextView marketText;
    public final TextView openPriceText;
    public final TextView stockNameText;
    public final TextView textDiff;

    /**
     * After card, parameters follow the alphabetical order of their names rather than layout
     * order; subclasses must map each view to the matching name, since ten TextView parameters can
     * be swapped without a compile error.
     */
    protected DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card
        , RecyclerView activeInfoList
        , ArrowView arrowView
        , TextView closePriceText
        , TextView codeText
        , FrameLayout containerHighStop
        , FrameLayout containerLowStop
        , TextView currentPriceInfo
        , TextView currentPriceText
        , TextView highPriceText
        , ImageView imageCaution
        , TextView lowPriceText
        , TextView marketText
        , TextView openPriceText
        , TextView stockNameText
        , TextView textDiff
        ) {
        // The superclass constructor runs first, so the view fields are not yet assigned while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.activeInfoList = activeInfoList;
        this.arrowView = arrowView;
        this.closePriceText = closePriceText;
        this.codeText = codeText;
        this.containerHighStop = containerHighStop;
        this.containerLowStop = containerLowStop;
        this.currentPriceInfo = currentPriceInfo;
        this.currentPriceText = currentPriceText;
        this.highPriceText = highPriceText;
        this.imageCaution = imageCaution;
        this.lowPriceText = lowPriceText;
        this.marketText = marketText;
        this.openPriceText = openPriceText;
        this.stockNameText = stockNameText;
        this.textDiff = textDiff;
    }
}

/*
 * Holds final references to the views of an alert panel: an ArrowView, a button, three cards,
 * three LinearLayouts, a Guideline, an icon, a Space and thirteen TextViews. The constructor
 * stores each argument in the field of the same name after passing the component, root and local
 * field count to ViewDataBinding. Callers then read the fields directly. No field is reassigned
 * afterwards, because all of them are final.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CustomAlertPanelViewBinding extends ViewDataBinding {
    public final ArrowView arrowView;
    public final MaterialButton buttonInfo;
    public final MaterialCardView summaryCard;
    public final MaterialCardView topButton;
    public final MaterialCardView bottomButton;
    public final LinearLayout layout;
    public final LinearLayout infoLayout;
    public final LinearLayout bottomPanel;
    /**
     * A ConstraintLayout Guideline positions other views and draws nothing itself.
     */
    public final Guideline guideline;
    public final AppCompatImageView icon;
    /**
     * Space comes from androidx.legacy.widget, not android.widget; code that replaces it must keep
     * this type or change the parameter too.
     */
    public final Space spacer;
    public final TextView priceLabel;
    public final TextView headerText;
    public final TextView labelText;
    public final TextView bidText;
    public final TextView highLabel;
    /**
     * text2 and text3 sit between highLabel, lowLabel and firstText in declaration order; rely on
     * the names, not on numbering, when wiring them.
     */
    public final TextView text2;
    public final TextView lowLabel;
    public final TextView text3;
    public final TextView firstText;
    public final TextView closeLabel;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView detailText;

    /**
     * Thirteen TextView parameters in a row means swapped arguments compile without error;
     * subclasses must pass views in exactly this order.
     */
    protected CustomAlertPanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ArrowView arrowView
        , MaterialButton buttonInfo
        , MaterialCardView summaryCard
        , MaterialCardView topButton
        , MaterialCardView bottomButton
        , LinearLayout layout
        , LinearLayout infoLayout
        , LinearLayout bottomPanel
        , Guideline guideline
        , AppCompatImageView icon
        , Space spacer
        , TextView priceLabel
        , TextView headerText
        , TextView labelText
        , TextView bidText
        , TextView highLabel
        , TextView text2
        , TextView lowLabel
        , TextView text3
        , TextView firstText
        , TextView closeLabel
        , TextView secondText
        , TextView thirdText
        , TextView detailText
        ) {
        // The superclass constructor runs before any field assignment, so the view fields are null
        // during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.buttonInfo = buttonInfo;
        this.summaryCard = summaryCard;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.layout = layout;
        this.infoLayout = infoLayout;
        this.bottomPanel = bottomPanel;
        this.guideline = guideline;
        this.icon = icon;
        this.spacer = spacer;
        this.priceLabel = priceLabel;
        this.headerText = headerText;
        this.labelText = labelText;
        this.bidText = bidText;
        this.highLabel = highLabel;
        this.text2 = text2;
        this.lowLabel = lowLabel;
        this.text3 = text3;
        this.firstText = firstText;
        this.closeLabel = closeLabel;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.detailText = detailText;
    }
}

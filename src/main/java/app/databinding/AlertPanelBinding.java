/*
 * Holds typed references to the views of one inflated layout: an AlertPanelView, five
 * MaterialButtons, two LinearLayout button containers, a ConstraintLayout, an ErrorView, five
 * TextViews and a ViewAnimator. The class is abstract. A concrete subclass looks the views up and
 * hands them to the protected constructor, which stores each one in a public final field. The
 * references are set once and never reassigned, so the set of views is fixed for the life of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.AlertPanelView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class AlertPanelBinding extends ViewDataBinding {
    @NonNull
    public final AlertPanelView alertPanel;
    @NonNull
    public final MaterialButton buttonHistories;
    @NonNull
    public final MaterialButton buttonMarket;
    @NonNull
    public final MaterialButton buttonOrder;
    @NonNull
    public final MaterialButton buttonProduct;
    @NonNull
    public final MaterialButton buttonWatchList;
    @NonNull
    public final LinearLayout containerStockActionButtons;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout containerIndexActionButtons;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionText;
    @Nullable
    public final TextView hintText;
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Arguments are matched to fields by position, so a subclass must pass them in exactly this
     * order. _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, where
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected AlertPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlertPanelView alertPanel
        , MaterialButton buttonHistories
        , MaterialButton buttonMarket
        , MaterialButton buttonOrder
        , MaterialButton buttonProduct
        , MaterialButton buttonWatchList
        , LinearLayout containerStockActionButtons
        , ConstraintLayout contentLayout
        , LinearLayout containerIndexActionButtons
        , ErrorView errorView
        , TextView titleText
        , TextView subtitleText
        , TextView messageText
        , TextView actionText
        , TextView hintText
        , ViewAnimator viewAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertPanel = alertPanel;
        this.buttonHistories = buttonHistories;
        this.buttonMarket = buttonMarket;
        this.buttonOrder = buttonOrder;
        this.buttonProduct = buttonProduct;
        this.buttonWatchList = buttonWatchList;
        this.containerStockActionButtons = containerStockActionButtons;
        this.contentLayout = contentLayout;
        this.containerIndexActionButtons = containerIndexActionButtons;
        this.errorView = errorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.viewAnimator = viewAnimator;
    }

}

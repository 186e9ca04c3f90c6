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
    @Nullable
    public final MaterialButton buttonOne;
    @Nullable
    public final MaterialButton buttonTwo;
    @Nullable
    public final MaterialButton buttonThree;
    @Nullable
    public final MaterialButton buttonFour;
    @Nullable
    public final MaterialButton buttonFive;
    @Nullable
    public final LinearLayout topLayout;
    @Nullable
    public final ConstraintLayout contentLayout;
    @Nullable
    public final LinearLayout bottomLayout;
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

    protected AlertPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlertPanelView alertPanel
        , MaterialButton buttonOne
        , MaterialButton buttonTwo
        , MaterialButton buttonThree
        , MaterialButton buttonFour
        , MaterialButton buttonFive
        , LinearLayout topLayout
        , ConstraintLayout contentLayout
        , LinearLayout bottomLayout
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
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.errorView = errorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.viewAnimator = viewAnimator;
    }

}

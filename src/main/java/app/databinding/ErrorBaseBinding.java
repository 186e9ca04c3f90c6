/*
 * Holds typed, public final references to ten views: a retry MaterialButton, five TextViews, an
 * ErrorView, two ViewAnimators and a second MaterialButton. Nothing is bound here. A subclass
 * finds the views and passes them to the constructor, which stores each one in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ErrorBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    /**
     * A ViewAnimator shows one child at a time, so code that uses contentSwitcher or
     * footerSwitcher picks the visible child by index.
     */
    @NonNull
    public final android.widget.ViewAnimator contentSwitcher;
    @NonNull
    public final android.widget.ViewAnimator footerSwitcher;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonOpenPdf;

    /**
     * Parameters are positional, and the TextViews from titleText to footerText come four in a
     * row, so swapped arguments compile but wire the wrong views.
     */
    protected ErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton retryButton
            , TextView messageText
            , ErrorView errorView
            , TextView titleText
            , TextView subtitleText
            , TextView detailText
            , TextView footerText
            , android.widget.ViewAnimator contentSwitcher
            , android.widget.ViewAnimator footerSwitcher
            , com.google.android.material.button.MaterialButton buttonOpenPdf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.errorView = errorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.contentSwitcher = contentSwitcher;
        this.footerSwitcher = footerSwitcher;
        this.buttonOpenPdf = buttonOpenPdf;
    }
}

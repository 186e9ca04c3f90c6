/*
 * Holds typed, public final references to a MaterialButton, a plain Button, a LinearLayout
 * container, a ProgressBar and a WebView. A subclass finds these views and passes them in; nothing
 * is bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebLoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRetry;
    @NonNull
    public final android.widget.Button buttonClose;
    @NonNull
    public final android.widget.LinearLayout containerError;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Arguments are stored in parameter order, and _localFieldCount goes straight to
     * ViewDataBinding's constructor. buttonClose is typed as android.widget.Button, so any Button
     * subclass fits that position.
     */
    protected WebLoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonRetry
            , android.widget.Button buttonClose
            , android.widget.LinearLayout containerError
            , android.widget.ProgressBar progressBar
            , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.buttonClose = buttonClose;
        this.containerError = containerError;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}

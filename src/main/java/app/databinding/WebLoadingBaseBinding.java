package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebLoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.Button refreshButton;
    @NonNull
    public final android.widget.LinearLayout loadingContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    protected WebLoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton
            , android.widget.Button refreshButton
            , android.widget.LinearLayout loadingContainer
            , android.widget.ProgressBar progressBar
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.refreshButton = refreshButton;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}

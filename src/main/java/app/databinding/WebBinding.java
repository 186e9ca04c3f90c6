/*
 * Abstract binding base for a web page layout. It stores a web view, a progress bar and a button
 * bar with primary and secondary buttons, and subclasses pass them in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final WebView webView;

  /**
   * Buttons come first in this signature although fields are declared bar-first, so subclasses
   * must pass views in this order.
   */
  protected WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, Button secondaryButton, LinearLayout buttonBar,
      ProgressBar progress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.secondaryButton = secondaryButton;
    this.progress = progress;
    this.primaryButton = primaryButton;
    this.webView = webView;
  }
}

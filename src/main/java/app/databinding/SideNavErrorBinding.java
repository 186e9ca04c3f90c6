/*
 * Exposes nine views of a screen that combines a horizontal side navigation scroll, a
 * swipe-to-refresh list, text labels, an empty-state text and an ErrorView inside a ViewAnimator.
 * The protected constructor first forwards the root and local field count to ViewDataBinding. It
 * then assigns each view to the public final field of the same name, so every field is set once
 * the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public abstract class SideNavErrorBinding extends ViewDataBinding {
  @NonNull
  public final SideShadowNavHorizontalScrollView sideNavScroll;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ArrowNavRecyclerView arrowNavList;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * The three TextView arguments are told apart only by position, so a subclass must pass the
   * primary, secondary and empty texts in that order.
   */
  protected SideNavErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideShadowNavHorizontalScrollView sideNavScroll, ErrorView errorView,
      LinearLayout contentLayout, ArrowNavRecyclerView arrowNavList,
      CustomSwipeRefreshLayout swipeRefresh, TextView primaryText, TextView secondaryText,
      TextView textEmpty, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sideNavScroll = sideNavScroll;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.arrowNavList = arrowNavList;
    this.swipeRefresh = swipeRefresh;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.textEmpty = textEmpty;
    this.viewAnimator = viewAnimator;
  }
}

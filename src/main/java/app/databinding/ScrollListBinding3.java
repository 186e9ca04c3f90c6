/*
 * Holds final references to nine views of one inflated layout: a horizontal scroll view, an error
 * view, a container LinearLayout, a recycler view, a swipe-refresh layout, three text views and a
 * ViewAnimator. A concrete subclass resolves them and passes them to the protected constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;

public abstract class ScrollListBinding3 extends ViewDataBinding {
  public final SideShadowNavHorizontalScrollView scrollView;

  public final ErrorView errorView;

  public final LinearLayout container;

  public final ArrowNavRecyclerView recyclerView;

  public final CustomSwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ViewAnimator stateAnimator;

  /**
   * Three parameters share the type TextView, so the compiler cannot catch a swapped order among
   * titleText, subtitleText and footerText; callers must keep that order themselves.
   */
  protected ScrollListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SideShadowNavHorizontalScrollView scrollView, ErrorView errorView, LinearLayout container,
      ArrowNavRecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout,
      TextView titleText, TextView subtitleText, TextView footerText, ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.errorView = errorView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.stateAnimator = stateAnimator;
  }
}

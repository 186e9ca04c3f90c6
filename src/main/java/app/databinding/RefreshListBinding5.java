/*
 * Holds final references to an error view, a recycler view, a swipe-refresh layout and a
 * ViewAnimator of one inflated layout; a concrete subclass resolves them and passes them through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  public final ErrorView errorView;

  public final ArrowNavRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final ViewAnimator stateAnimator;

  /**
   * Each view argument is stored in the field of the same name without any check, so a null
   * argument leaves that field null.
   */
  protected RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ArrowNavRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateAnimator = stateAnimator;
  }
}

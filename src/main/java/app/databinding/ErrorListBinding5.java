/*
 * Abstract holder for an ErrorView, an ArrowNavRecyclerView, a SwipeRefreshLayout and a
 * ViewAnimator. A subclass passes them once through the protected constructor, and they stay in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ErrorListBinding5 extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ArrowNavRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Each view has a distinct type, so a misordered argument fails to compile instead of silently
   * wiring the wrong field.
   */
  protected ErrorListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, ArrowNavRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewAnimator = viewAnimator;
  }
}

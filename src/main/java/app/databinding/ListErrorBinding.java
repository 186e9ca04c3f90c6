/*
 * Abstract binding base that holds eight views, including an error view, a recycler view, a view
 * animator and an overlay. Subclasses pass the views through the constructor, and no binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ListErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlay;

  /**
   * Parameter order differs from field declaration order. For example, errorView comes first here
   * while contentLayout is declared first, so subclasses must follow this signature.
   */
  protected ListErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, RecyclerView recyclerView, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView footerText, ViewAnimator switcher,
      View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.switcher = switcher;
    this.titleText = titleText;
    this.overlay = overlay;
  }
}

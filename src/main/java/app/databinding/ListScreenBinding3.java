/*
 * Holds typed, final references to the views of one inflated layout: two buttons, a FrameLayout, a
 * LinearLayout, a CoordinatorLayout, an error view, a recycler view, a title, a ViewAnimator and a
 * plain View. A concrete subclass resolves them and passes them through the protected constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public final MaterialButton buttonAddWatchList;

  public final MaterialButton buttonCancel;

  public final FrameLayout contentFrame;

  public final LinearLayout rootLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final ViewAnimator stateAnimator;

  /**
   * Typed only as View, so any view class may be passed in for this field.
   */
  public final View emptyView;

  /**
   * The first two parameters are stored by position: firstButton becomes buttonAddWatchList and
   * secondButton becomes buttonCancel, so a subclass must pass the buttons in that order.
   */
  protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, FrameLayout contentFrame,
      LinearLayout rootLayout, CoordinatorLayout coordinatorLayout, ErrorView errorView,
      RecyclerView recyclerView, TextView titleText, ViewAnimator stateAnimator, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddWatchList = firstButton;
    this.buttonCancel = secondButton;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.stateAnimator = stateAnimator;
    this.emptyView = emptyView;
  }
}

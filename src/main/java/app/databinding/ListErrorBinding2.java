/*
 * Gives public final references to the views of a list screen with an error state: a ViewAnimator,
 * a content frame, an ErrorView, a RecyclerView, a title and three buttons. The protected
 * constructor forwards the root and local field count to ViewDataBinding and then assigns each
 * view argument to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ListErrorBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddWatchList;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Buttons map by position: primaryButton becomes buttonAddWatchList, secondaryButton becomes
   * buttonCancel, and actionButton, a plain Button, becomes buttonSave.
   */
  protected ListErrorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, Button actionButton,
      FrameLayout contentFrame, ErrorView errorView, RecyclerView recyclerView, TextView titleText,
      ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddWatchList = primaryButton;
    this.buttonCancel = secondaryButton;
    this.buttonSave = actionButton;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.viewAnimator = viewAnimator;
  }
}

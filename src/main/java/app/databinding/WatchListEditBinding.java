/*
 * Abstract binding base for the watch list edit screen. It holds sixteen views and a nullable view
 * model, and leaves setViewModel to subclasses, which decide how the model drives the views.
 * getViewModel returns whatever was last stored in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class WatchListEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddMeigara;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final MaterialButton buttonDeleteList;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialButton buttonDismissKeyboard;

  @NonNull
  public final ConstraintLayout containerButtonAndList;

  @NonNull
  public final ArrowNavRecyclerView watchListView;

  @NonNull
  public final ViewAnimator switcher;

  @NonNull
  public final TextView textWatchListItemCount;

  @NonNull
  public final ClearFocusEditText searchInput;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final View overlay;

  /**
   * Protected so that subclass setViewModel implementations can store the model that getViewModel
   * returns.
   */
  protected EditWatchListViewModel mViewModel;

  /**
   * Fields are filled by the assignments below, not by parameter names. For example, moveButton
   * lands in buttonDismissKeyboard, editButton in buttonSave and titleText in
   * textWatchListItemCount, so subclasses must pass views in this order.
   */
  protected WatchListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, MaterialButton deleteButton, MaterialButton moveButton,
      MaterialButton editButton, Button cancelButton, FrameLayout contentFrame,
      LinearLayout buttonBar, ConstraintLayout contentLayout, CoordinatorLayout coordinatorRoot,
      ClearFocusEditText searchInput, ErrorView errorView, ArrowNavRecyclerView watchListView,
      TextView emptyText, TextView titleText, ViewAnimator switcher, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddMeigara = addButton;
    this.buttonCancel = cancelButton;
    this.buttonBar = buttonBar;
    this.buttonDeleteList = deleteButton;
    this.errorView = errorView;
    this.emptyText = emptyText;
    this.buttonDismissKeyboard = moveButton;
    this.containerButtonAndList = contentLayout;
    this.watchListView = watchListView;
    this.switcher = switcher;
    this.textWatchListItemCount = titleText;
    this.searchInput = searchInput;
    this.coordinatorRoot = coordinatorRoot;
    this.contentFrame = contentFrame;
    this.buttonSave = editButton;
    this.overlay = overlay;
  }

  /**
   * Subclasses must store the model and schedule a rebind; this base class only declares the
   * contract.
   */
  public abstract void setViewModel(@Nullable EditWatchListViewModel viewModel);

  @Nullable
  public EditWatchListViewModel getViewModel() {
      // Returns null until a subclass stores a model.
      return mViewModel;
  }
}

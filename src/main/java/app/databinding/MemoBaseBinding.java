/*
 * Holds the views of a memo editor: save and cancel buttons, an edit text, an error view and a
 * view animator. It also holds the view model the editor works with. Subclasses supply the views
 * through the constructor and implement setViewModel, while getViewModel returns the protected
 * mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class MemoBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ClearFocusEditText editText;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ViewAnimator switcher;

  protected WatchListMemoViewModel mViewModel;

  /**
   * Names change when stored: saveButton, discardButton and memoEdit become buttonSave,
   * buttonCancel and editText.
   */
  protected MemoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton discardButton, ClearFocusEditText memoEdit,
      ErrorView errorView, ViewAnimator switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = saveButton;
    this.buttonCancel = discardButton;
    this.editText = memoEdit;
    this.errorView = errorView;
    this.switcher = switcher;
  }

  public abstract void setViewModel(@Nullable WatchListMemoViewModel viewModel);

  @Nullable
  public WatchListMemoViewModel getViewModel() {
      // Null until a subclass assigns mViewModel.
      return mViewModel;
  }
}

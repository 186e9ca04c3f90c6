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
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton discardButton;

  @NonNull
  public final ClearFocusEditText memoEdit;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ViewAnimator switcher;

  protected WatchListMemoViewModel viewModel;

  protected MemoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton discardButton, ClearFocusEditText memoEdit,
      ErrorView errorView, ViewAnimator switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.discardButton = discardButton;
    this.memoEdit = memoEdit;
    this.errorView = errorView;
    this.switcher = switcher;
  }

  public abstract void setViewModel(@Nullable WatchListMemoViewModel viewModel);
}

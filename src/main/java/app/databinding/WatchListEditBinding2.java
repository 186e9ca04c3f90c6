/*
 * Binds the watch-list edit layout to an EditWatchListViewModel, keeping its portfolio-name
 * LiveData and the text of searchInput in step in both directions. setViewModel stores the model
 * and raises dirty bit 0x2, onFieldChange raises bit 0x1 when the observed LiveData changes, and
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears these bits, re-registers the
 * LiveData observer and copies its value into searchInput. On a full invalidation it also attaches
 * textListener, which writes user edits back into the LiveData. An included loading layout is
 * carried as a child binding that receives the lifecycle owner and is executed, checked and
 * invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.watchlist.edit.EditWatchListViewModel;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WatchListEditBinding2 extends WatchListEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are eighteen slots in all. The view in slot 1 holds the layout_loading include, whose
    // binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
        new String[] {"layout_loading"},
        new int[] {3},
        new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296657, 4);
    sViewsWithIds.put(2131297478, 5);
    sViewsWithIds.put(2131296420, 6);
    sViewsWithIds.put(2131296425, 7);
    sViewsWithIds.put(2131296668, 8);
    sViewsWithIds.put(2131296378, 9);
    sViewsWithIds.put(2131297519, 10);
    sViewsWithIds.put(2131297053, 11);
    sViewsWithIds.put(2131296751, 12);
    sViewsWithIds.put(2131296819, 13);
    sViewsWithIds.put(2131297603, 14);
    sViewsWithIds.put(2131296665, 15);
    sViewsWithIds.put(2131296395, 16);
    sViewsWithIds.put(2131296540, 17);
  }

  private final LoadingBinding loadingBinding;
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the portfolio-name LiveData changed, 0x2 means the view model was replaced, and
   * 0x4 means a full invalidation that also installs the text watcher. The field starts with all
   * bits set.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public WatchListEditBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the portfolio-name LiveData registered in executeBindings. Any other id is
    // not observed, so it returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
    // A LiveData observer reports its changes with fieldId 0. Any other id leaves the flags alone
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Also passes the owner to the included layout, so its LiveData observers follow the same
    // lifecycle.
    loadingBinding.setLifecycleOwner(owner);
  }

  @Override
  public void setViewModel(EditWatchListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies property id 2, the same id that setVariable accepts for the view model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewModelTextGet = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EditWatchListViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelText = null;

    // Any of the three bits means the text must be refreshed. For example, after setViewModel sets
    // 0x2, the LiveData is fetched again from the new model and rebound.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            viewModelText = viewModel.getPortfolioName();
        }
        // Registers the LiveData as local field 0, replacing any earlier one. When the model or
        // its LiveData is missing, null is passed, which drops the old registration.
        updateLiveDataRegistration(0, viewModelText);

        if (viewModelText != null) {
            viewModelTextGet = viewModelText.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The adapter leaves the view alone when the text is unchanged. This stops a value written
        // back by textListener from bouncing between view and model.
        TextViewBindingAdapter.setText(this.searchInput, viewModelTextGet);
    }
    // Only a full invalidation installs the watcher, first through the constructor's
    // invalidateAll. Later model or LiveData changes keep the watcher already in place.
    if ((dirtyFlags & 0x4L) != 0) {
        // two-way binding: pushes edits of the input back into the view model
        TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textListener);
    }
    // Runs the included layout's pending bindings in the same pass.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, but because executeBindings tests 0x7, this still refreshes the text and
        // also attaches the text watcher.
        mDirtyFlags = 0x4L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  private  WatchListEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 1 as the local field count for the single observed LiveData.
      super(bindingComponent, root, 1
        , (MaterialButton) bindings[9]
        , (MaterialButton) bindings[16]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (Button) bindings[17]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[15]
        , (ConstraintLayout) bindings[8]
        , (CoordinatorLayout) bindings[12]
        , (ClearFocusEditText) bindings[2]
        , (ErrorView) bindings[13]
        , (ArrowNavRecyclerView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (ViewAnimator) bindings[1]
        , (View) bindings[14]
        );
    // searchInput is filled by the superclass from slot 2. Its tag, and those of the root and
    // switcher, are cleared as bound views.
    this.searchInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (LoadingBinding) bindings[3];
    setContainedBinding(this.loadingBinding);
    this.switcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Called by the text watcher on each edit. It reads the current input text and, when both the
   * view model and its portfolio-name LiveData exist, sets that text as the LiveData's value. If
   * either is missing, the edit is dropped.
   */
  private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            boolean viewModelJavaLangObjectNull = false;
            String viewModelTextGet = null;
            EditWatchListViewModel viewModel = mViewModel;
            boolean viewModelTextJavaLangObjectNull = false;
            MutableLiveData<String> viewModelText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getPortfolioName();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    viewModelText.setValue(((String) callbackArg_0));
                }
            }
        }
    };

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted. For example, setVariable(2, model) calls setViewModel and
    // returns true, while any other id returns false and stores nothing. An object of another type
    // with id 2 fails at the cast.
    if (2 == variableId) {
      setViewModel((EditWatchListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Binds a memo editor two ways to a watch-list memo view model: executeBindings copies the view
 * model's memo LiveData into the edit text, and a text watcher writes each edit back into that
 * LiveData. It also owns an included loading layout, built from the include declared on the view
 * animator, and forwards invalidation, pending checks, lifecycle owner and bind passes to it.
 * Dirty bits set by setViewModel, memo changes and invalidateAll decide what each pass redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadingMemoBinding extends MemoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view animator in slot 1 holds one include, layout_loading, whose binding goes in
        // slot 3; the edit text in slot 2 is found by its binding tag, and three ids fill slots 4
        // to 6, seven slots in all.
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{3}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memo_edit, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }
    private final com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlFrameLayout mboundView0;
    private final LoadingBinding mboundView0ismobile2;
    // Writes the edited text back into viewModel.memo
    private InverseBindingListener memoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its memo is null when the text changes, the edit is dropped and
            // nothing is written back.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel.memo != null
            boolean viewModelMemoJavaLangObjectNull = false;
            // viewModel.memo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemo = null;
            // viewModel
            com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemo = viewModel.getMemo();

                viewModelMemoJavaLangObjectNull = (viewModelMemo) != (null);
                if (viewModelMemoJavaLangObjectNull) {




                    viewModelMemo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoadingMemoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoadingMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes viewModel.memo.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[4]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0ismobile2 = (LoadingBinding) bindings[3];
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(mboundView0ismobile2);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts here, because this binding's pass runs the
        // include's pass.
        if (mboundView0ismobile2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind, and the include is reset too so both redo all their work.
            dirtyFlags = 0x4L;
        }
        mboundView0ismobile2.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData's value; setting 0x1 and returning true makes
            // the framework schedule a rebind.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0ismobile2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read the memo of the new view model; 2 is the same id
            // setVariable accepts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel viewModel = mViewModel;
        java.lang.String viewModelMemoJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelMemo = viewModel.getMemo();
                }
                // Re-registering each pass points local field 0 at the current memo LiveData, even
                // null, so a replaced view model's old memo stops being observed.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<String>) viewModelMemo);


                if (viewModelMemo != null) {
                    viewModelMemoJavaLangObjectNull = viewModelMemo.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelMemoJavaLangObjectNull);
        }
        // The watcher is installed only on a full rebind: after construction 0x4 runs both
        // branches, while a later memo change sets only 0x1, and 0x1 & 0x4 is 0, so the text is
        // refreshed but the watcher is not reinstalled.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, memoEditandroidTextAttrChanged);
        }
        ViewDataBinding.executeBindingsOn(mboundView0ismobile2);
    }
    // dirty flags: 0x1 viewModel.memo, 0x2 viewModel, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.fenlazo.kabu.kaburoid.ui.watchlist.memo.WatchListMemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a screening edit screen to EditScreeningViewModel with a two-way text binding on the name
 * field. setViewModel stores the model and marks it dirty; executeBindings then reads
 * viewModel.name, observes that LiveData through local field 0 and copies its value into the edit
 * text. onFieldChange turns later LiveData changes into a dirty bit and a rebind, while
 * mModelTextAttrChanged sends user edits back into the same LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;

public class SearchScreeningBinding extends CalraVexBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 have no entry here; they are filled from binding tags on the root row and
        // the edit text, which the constructor then clears.
        sViewsWithIds.put(2131297350, 2);
        sViewsWithIds.put(2131296418, 3);
        sViewsWithIds.put(2131296397, 4);
        sViewsWithIds.put(2131296650, 5);
        sViewsWithIds.put(2131296395, 6);
        sViewsWithIds.put(2131296569, 7);
    }

    public SearchScreeningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes , sViewsWithIds ));
    }
    private SearchScreeningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (ClearFocusEditText) bindings[1]
            , (TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.editText.setTag(null);
        this.buttonRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping earlier bits, but bit 2 alone passes both
                // the 0x7 and the 0x4 masks in executeBindings, so text and watcher are both
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only slot registered by updateLiveDataRegistration; other indexes fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        // A change from the observed LiveData arrives with fieldId 0; only then is bit 0 set and
        // true returned, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditScreeningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model itself as replaced before observers are notified and a
            // rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes arriving during the view updates
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextGet = null;
        EditScreeningViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;

        // Any of the three bits triggers a re-read; e.g. after setViewModel the flags are 0x2, so
        // 0x2 & 0x7 is nonzero and the text updates, while 0x2 & 0x4 is zero and the watcher is
        // left as is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    modelText = viewModel.getName();
                }
                // Called even when modelText is null, so replacing or clearing the view model also
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, modelText);

                if (modelText != null) {
                    // read viewModel.name.getValue()
                    modelTextGet = modelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.editText, modelTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 2 is set, that is after invalidateAll, so ordinary value updates
            // do not re-attach the watcher.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, mModelTextAttrChanged);
        }
    }
    // two-way binding: writes the edited text back into viewModel.name
    private androidx.databinding.InverseBindingListener mModelTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the user typed; the LiveData is written only when both the model and
            // its name are non-null, otherwise the edit is dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            EditScreeningViewModel viewModel = SearchScreeningBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameSetValueCallbackArg0 = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameSetValueCallbackArg0 = (viewModelName) != (null);
                if (viewModelNameSetValueCallbackArg0) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((EditScreeningViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

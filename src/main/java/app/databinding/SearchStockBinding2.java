/*
 * Two-way binds the text of searchInput to the keyword LiveData of a
 * SearchStockContainerViewModel, on a layout rooted at a ConstraintLayout that passes eleven views
 * up to SearchStockBinding. Model to view: executeBindings reads viewModel.keyword, registers it
 * as observed local field 0 and writes its value into the input. View to model: an
 * InverseBindingListener, attached as a text watcher, copies each edit back into the same
 * LiveData. A full invalidate refreshes the text and installs the watcher. A keyword or view model
 * change only refreshes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.fenlazo.kabu.kaburoid.ui.search.stock.SearchStockContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchStockBinding2 extends SearchStockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296695, 2);
        sViewsWithIds.put(2131297359, 3);
        sViewsWithIds.put(2131296395, 4);
        sViewsWithIds.put(2131296735, 5);
        sViewsWithIds.put(2131297587, 6);
        sViewsWithIds.put(2131297361, 7);
        sViewsWithIds.put(2131297203, 8);
        sViewsWithIds.put(2131296562, 9);
        sViewsWithIds.put(2131297053, 10);
        sViewsWithIds.put(2131296650, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Writes the edited search text back into viewModel.keyword
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        // Runs after each text change once the watcher is attached. If the view model or its
        // keyword LiveData is null, the edit is dropped. Otherwise setValue stores it, and
        // LiveData requires that call to be made on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            String searchTextGet = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            SearchStockContainerViewModel viewModel = mViewModel;
            // viewModel.getKeyword() != null
            boolean viewModelGetKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            MutableLiveData<String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyword = viewModel.getKeyword();

                viewModelGetKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelGetKeywordJavaLangObjectNull) {

                    viewModelKeyword.setValue(((String) (searchTextGet)));
                }
            }
        }
    };

    public SearchStockBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchStockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewModel.keyword. searchInput
        // comes from slot 1, which is not in sViewsWithIds and is found through its binding tag.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[9]
            , (FragmentContainerView) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (ClearFocusEditText) bindings[1]
            , (ArrowNavRecyclerView) bindings[10]
            , (SwipeDisabledSwitch) bindings[8]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[7]
            , (ViewAnimator) bindings[6]
        );
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, but it still passes the 0x7 mask in executeBindings (0x4 & 0x7 =
            // 0x4, nonzero). So a full invalidate both refreshes the text and reattaches the
            // watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onSearchTextChanged(MutableLiveData<String> viewModelKeyword, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true lets
        // the base class schedule a rebind that copies the new keyword into searchInput.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable SearchStockContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while bindings run
        // then sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGet = null;
        com.fenlazo.kabu.kaburoid.ui.search.stock.SearchStockContainerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            if (viewModel != null) {
                viewModelKeyword = viewModel.getKeyword();
            }
            // This is called even with null, which removes any observer left on the previous view
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelKeyword);

            if (viewModelKeyword != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordGet = viewModelKeyword.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the view model or its keyword value is null, null is passed as the text.
            TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognised. Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((SearchStockContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

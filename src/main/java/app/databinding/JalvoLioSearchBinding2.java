/*
 * Binds a search container screen to JalvoLioSearchContainerViewModel, with two-way text on the
 * keyword edit text. Setting the view model raises a dirty bit and requests a rebind.
 * executeBindings then reads keywordData, observes it in local field 0 and copies its value into
 * the edit text. Typed text flows back through searchTextListener into keywordData, whose change
 * marks the keyword bit again. Dirty bits are only read or written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.JalvoLioSearchContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter.JalvoLioFilterFragment;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

public class JalvoLioSearchBinding2 extends JalvoLioSearchBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131296695, 2);
        ids.put(2131296655, 3);
        ids.put(2131297248, 4);
        ids.put(2131297359, 5);
        ids.put(2131296395, 6);
        ids.put(2131297560, 7);
        ids.put(2131296516, 8);
        ids.put(2131296518, 9);
        ids.put(2131296517, 10);
        ids.put(2131296437, 11);
        ids.put(2131297298, 12);
        ids.put(2131297299, 13);
        ids.put(2131296920, 14);
        ids.put(2131297361, 15);
        ids.put(2131297302, 16);
        ids.put(2131296650, 17);
        ids.put(com.fenlazo.kabu.kaburoid.R.id.container_alert, 18);
    }
    /**
     * Held privately; in this class it is used only to clear the root's tag in the constructor.
     */
    private final ConstraintLayout rootLayout;
    // writes text typed into the edit text back into the view model
    private InverseBindingListener searchTextListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String viewModelKeywordGetValue0 = TextViewBindingAdapter.getTextString(editTextKeyword);
            MutableLiveData<String> viewModelKeywordData3 = null;
            // Typed text is dropped when no view model is set or keywordData is null. Otherwise
            // setValue notifies the observer registered in executeBindings, which sets bit 0x1 and
            // schedules another rebind.
            if (mViewModel != null) {
                viewModelKeywordData3 = mViewModel.getKeywordData();
                if (viewModelKeywordData3 != null) {
                    viewModelKeywordData3.setValue(viewModelKeywordGetValue0);
                }
            }
        }
    };

    /**
     * Bit 0x1 means keywordData changed, 0x2 means the view model was replaced, and 0x4 means a
     * full invalidation. Starting at -1L sets all bits until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public JalvoLioSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses nineteen slots: 0 is the root layout and 2 to 18 come from the id table. Slot 1 is
        // the keyword edit text, which has no entry in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private JalvoLioSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (FragmentContainerView) bindings[17]
            , (FrameLayout) bindings[3]
            , (KeyboardControlLinearLayout) bindings[2]
            , (ClearFocusEditText) bindings[1]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[15]
            , (MaterialButtonToggleGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[18]
        );
        this.editTextKeyword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, replacing any earlier bits. executeBindings
                // treats 0x4 as covering the text update and also installs the text watcher.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(JalvoLioSearchContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read keywordData from the new view model.
            // It leaves the text watcher alone, since the watcher only reacts to 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setFilterListener(JalvoLioFilterFragment.FilterListener FilterListener) {
        // Only stored here: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mFilterListener = FilterListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the keywordData LiveData registered in executeBindings; any other
            // local field id falls through to false.
            return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(MutableLiveData<String> ViewModelKeywordData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Any
        // other field id is ignored.
        if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> viewModelKeywordData1 = null;
        JalvoLioSearchContainerViewModel viewModel = this.mViewModel;
        String viewModelKeywordDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.keywordData
                    viewModelKeywordData1 = viewModel != null ? viewModel.getKeywordData() : null;
                    // Registering in slot 0 routes later setValue calls to onFieldChange. When
                    // there is no view model, null is registered and the edit text receives null
                    // text.
                    updateLiveDataRegistration(0, viewModelKeywordData1);


                    if (viewModelKeywordData1 != null) {
                        viewModelKeywordDataGetValue = viewModelKeywordData1.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.editTextKeyword, viewModelKeywordDataGetValue);
        }
        // The watcher that feeds searchTextListener is installed only on a full invalidation. For
        // example, typing "abc" sets only 0x1, so the text is re-set to "abc" but the watcher is
        // not added again.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editTextKeyword, null, null, null, searchTextListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 selects the view model. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setViewModel((JalvoLioSearchContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds an edit-title layout to its view model, keeping the title text field and the view model's
 * title LiveData in sync both ways. setViewModel, a change to the title LiveData and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock, copies the LiveData value into the text field, and on a full rebind also
 * installs the text watcher that writes edits back. The constructor ends with invalidateAll so
 * that the first pass runs as a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlazo.kabu.kaburoid.R;

public class EditTitleBinding extends EditScreeningTitleBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root, so
     * the five ids take slots 1 to 5, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_save, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.title_edit, 3);
        sViewsWithIds.put(R.id.button_bar, 4);
        sViewsWithIds.put(R.id.keyboard_frame, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    // Writes the edited text back into viewModel.title
    private InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field once into a local so the null check and the write use the same view
            // model.
            com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // With no view model set, an edit stays only in the view and is not stored
                // anywhere.
                viewModel.getTitle().setValue(TextViewBindingAdapter.getTextString(titleEdit));
            }
        }
    };

    public EditTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is viewModel.title, which
        // executeBindings registers and onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlFrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its old tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4; the 0x7 mask and the 0x4 check in
                // executeBindings both match it, so the text is set and the watcher is installed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-register the title LiveData and copy its value into the
            // field, without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the title LiveData) with fieldId 0 counts; returning true tells the
        // base class a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change flagged during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel viewModel = mViewModel;
        // Null when no view model is set; the field then gets null text and observation slot 0 is
        // registered with null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        // Any of the three bits refreshes the text; a title change alone gives 0x1, and 0x1 & 0x7
        // is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, viewModelTitle);
            TextViewBindingAdapter.setText(this.titleEdit, viewModelTitle != null ? viewModelTitle.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) attaches the watcher, so it is not reinstalled on every
            // title change.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleEditandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1 viewModel.title, 0x2 viewModel, 0x4 full rebind
}

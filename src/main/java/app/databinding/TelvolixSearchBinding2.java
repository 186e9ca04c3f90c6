/*
 * Binds a search container layout to a TelvolixSearchContainerViewModel, syncing one switch with
 * the model's keep state in both directions. Model to view: executeBindings observes the
 * keep-state LiveData in local field slot 0 and sets the switch's checked state from its value.
 * View to model: checkedListener writes the switch state back into that LiveData. Three dirty bits
 * record what changed: 0x1 the observed LiveData, 0x2 the view model, and 0x4 a full invalidation.
 * The view model must be set through setViewModel or setVariable before the switch shows any real
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public class TelvolixSearchBinding2 extends TelvolixSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the child ids to slots 2 to 9; slot 0 is the root layout and slot 1, the switch, is
     * found through its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    // Writes the switch's checked state back into the view model's keep state
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override public void onChange() {
            final boolean callbackArg0 = TelvolixSearchBinding2.this.switchOnly.isChecked();
            final TelvolixSearchContainerViewModel viewModel = TelvolixSearchBinding2.this.mViewModel;
            final boolean viewModelNonNull0 = (viewModel)!= null;
            // If no view model is set yet, or its keep state is null, the switch change is not
            // written anywhere.
            if (viewModelNonNull0) {
                final MutableLiveData<Boolean> viewModelGetKeepState1 = viewModel.getKeepState();
                final boolean viewModelGetKeepState1JavaLangObjectNull = (viewModelGetKeepState1) == null;
                if (!viewModelGetKeepState1JavaLangObjectNull) {
                    viewModelGetKeepState1.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Bit 0x1 means the keep-state LiveData changed, 0x2 that a new view model was set, and 0x4 a
     * full rebind; -1 at creation marks everything pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296426, 2);
        sViewsWithIds.put(2131296559, 3);
        sViewsWithIds.put(2131296391, 4);
        sViewsWithIds.put(2131296920, 5);
        sViewsWithIds.put(2131297361, 6);
        sViewsWithIds.put(2131296650, 7);
        sViewsWithIds.put(2131296385, 8);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_browse, 9);
    }

    public TelvolixSearchBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Size 10 covers slots 0 to 9, the root, the tagged switch and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only change id 0 sets bit 0x1 and returns true, which makes the base class schedule a
     * rebind; any other id is ignored.
     */
    private boolean onLiveDataChanged(final MutableLiveData<Boolean> callbackArg, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 0 is the only observed field, since the constructor passes a local field count of 1.
     */
    @Override protected boolean onFieldChange(final int index, final Object source, final int id) {
        if (index != 0) {
            return false;
        }
        return onLiveDataChanged((MutableLiveData<Boolean>) source, id);
    }

    /**
     * Sets bit 0x2, notifies listeners of variable id 2, the same id setVariable accepts, and
     * schedules a rebind so the switch follows the new model.
     */
    @Override public void setViewModel(final TelvolixSearchContainerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so changes that arrive while
     * views are updated set fresh bits for the next pass.
     */
    @Override protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TelvolixSearchContainerViewModel viewModel = this.mViewModel;
        boolean boxLangBooleanValueGet11 = false;

        // Any of the three bits means the keep state must be read again, because a new model or a
        // changed value both alter what the switch shows.
        if ((dirtyFlags & 0x7L) != 0) {
                final boolean viewModelNonNull0 = (viewModel)!= null;
                final LiveData<Boolean> viewModelKeepState1 = viewModelNonNull0 ? viewModel.getKeepState() : null;
                // Moves the observation in slot 0 to the current LiveData; when there is no view
                // model this passes null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelKeepState1);
                // safeUnbox turns a missing model, missing LiveData or null value into false, so
                // the switch is unchecked in each of those cases.
                boxLangBooleanValueGet11 = ViewDataBinding.safeUnbox(
                        (viewModelKeepState1 != null) ? viewModelKeepState1.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOnly, boxLangBooleanValueGet11);
        }
        // The write-back listener is attached only on a full rebind, as at construction; setting a
        // view model or a value change (bits 0x2 and 0x1) leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOnly, null, checkedListener);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    /**
     * Sets only 0x4, which still falls inside the 0x7 mask, so a full rebind both refreshes the
     * checked state and reattaches the listener.
     */
    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    private TelvolixSearchBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Local field count 1 reserves the single observation slot used for the keep-state
        // LiveData; the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (FragmentContainerView) bindings[7]
                , (LinearLayout) bindings[5]
                , (SwipeDisabledSwitch) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[9]
        );
        // The switch and the root layout are the two views found by binding tag, so both tags are
        // cleared before this binding is stored on the root.
        this.switchOnly.setTag(null);
        this.resultsLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Returns true only for variable id 2, after passing the value to setViewModel, where a wrong
     * type throws ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TelvolixSearchContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

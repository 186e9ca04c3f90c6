/*
 * Connects a screening detail layout to a ScreeningDetailViewModel. The constructor gathers the
 * root and 22 views into a 23-slot array, hands the views to ScreeningDetailBinding, and creates
 * eight click listeners numbered 1 to 8. The first binding pass, requested by invalidateAll,
 * attaches those listeners to eight buttons; a click arrives in _internalCallbackOnClick with a
 * listener number and is forwarded to the matching method of whatever view model is set at that
 * moment. setViewModel and setVariable store the view model and request a rebind, sharing the
 * dirtyFlags field with the other methods under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickListener;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.detail.ScreeningDetailViewModel;
import com.google.android.material.button.MaterialButton;

public class ScreeningDetailBinding2 extends ScreeningDetailBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These fourteen entries fill slots 9 to 22; slot 0 is the root, and slots 1 to 8 have no
        // entry in this table.
        viewsWithIds.put(2131296727, 9);
        viewsWithIds.put(2131296559, 10);
        viewsWithIds.put(2131296454, 11);
        viewsWithIds.put(2131297077, 12);
        viewsWithIds.put(2131297083, 13);
        viewsWithIds.put(2131296533, 14);
        viewsWithIds.put(2131296534, 15);
        viewsWithIds.put(2131297084, 16);
        viewsWithIds.put(2131296447, 17);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_retained_earnings_over, 18);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_retained_earnings_under, 19);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_sort, 20);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_help, 21);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_industry_selection, 22);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener3;
    /**
     * One listener per clickable button; each is final and built once in the constructor, so every
     * pass reattaches the same objects.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;

    public ScreeningDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root in slot 0, eight views in slots 1 to 8, and the fourteen id entries
        // in slots 9 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private ScreeningDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes all 22 non-root views in the superclass parameter order, which mixes the slots
        // (1, 6, 7, 17, 11 and so on); the last five casts name their types in full but are the
        // same classes as the imports.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            );
        // Clears the tags of the eight buttons that receive click listeners in executeBindings.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEleven.setTag(null);
        this.buttonTwelve.setTag(null);
        this.buttonThirteen.setTag(null);
        // The root is kept only in this class and is not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener5 = new ClickListener(this, 5);
        // Runs after all eight listeners are assigned, so the pass it requests finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the flag that executeBindings tests before attaching
                // listeners; flag 0 (0x1) belongs to the view model and is not set here.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags to a local and clears the field inside the lock, then binds outside it,
        // so a flag set by another thread during the pass is kept for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, that is after invalidateAll; a pass caused
        // only by setViewModel carries 0x1, changes no view and just clears the flags, since the
        // callbacks read the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Wiring example: buttonTwo gets clickListener6, and case 6 below calls
            // onButtonTwoClick. The numbers do not follow the button names, so this block and the
            // switch must change together.
            this.buttonOne.setOnClickListener(clickListener1);
            this.buttonTwo.setOnClickListener(clickListener6);
            this.buttonThree.setOnClickListener(clickListener7);
            this.buttonSix.setOnClickListener(clickListener4);
            this.buttonSeven.setOnClickListener(clickListener8);
            this.buttonEleven.setOnClickListener(clickListener2);
            this.buttonTwelve.setOnClickListener(clickListener3);
            this.buttonThirteen.setOnClickListener(clickListener5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ScreeningDetailViewModel viewModel = mViewModel;



        // Dispatches on the listener number; a number outside 1 to 8 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after setViewModel(null), is ignored
                // without error; every case repeats this check on the local copy.
                if (viewModelJavaLangObjectNull) {



                    // Number 1 is attached to buttonOne.
                    viewModel.onButtonOneClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 2 is attached to buttonEleven.
                    viewModel.onButtonElevenClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 3 is attached to buttonTwelve.
                    viewModel.onButtonTwelveClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 4 is attached to buttonSix.
                    viewModel.onButtonSixClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 5 is attached to buttonThirteen.
                    viewModel.onButtonThirteenClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 6 is attached to buttonTwo.
                    viewModel.onButtonTwoClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 7 is attached to buttonThree.
                    viewModel.onButtonThreeClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Number 8 is attached to buttonSeven.
                    viewModel.onButtonSevenClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setViewModel(ScreeningDetailViewModel Variable) {
        // The reference is stored first, so clicks handled from this point reach the new view
        // model even before the rebind runs; null is accepted and disables every click case.
        this.mViewModel = Variable;
        synchronized(this) {
            // Sets flag 0 (0x1); executeBindings never tests this bit, so the pass it triggers
            // only clears it.
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 2, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(2);
        // Requests a pass, which hasPendingBindings reports as pending until it clears the 0x1
        // flag.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted and returns true; a value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (2 == variableId) {
            setViewModel((ScreeningDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a numeric keypad layout to a NumberInputFormViewModel. It finds the layout's views, hands
 * them to the base binding class, and sends each button's clicks to a view model method. Each
 * click listener is built with this object as its ClickCallback and a numeric source id, and
 * _internalCallbackOnClick switches on that id to pick the action. Listeners are attached only
 * when executeBindings sees the full-rebind bit, which the constructor sets through invalidateAll.
 * The view model is read at click time, so it can be swapped without reattaching listeners. After
 * construction, dirtyFlags is read and written only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;

import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomLongTapButton;
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ClickCallback lets every ClickListener created in the constructor dispatch back
 * into this single object, so one switch handles all fifteen buttons.
 */
public class NumberInputFormBinding extends BaseNumberInputFormBinding implements ClickListener.ClickCallback {

    /**
     * Null means the layout declares no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, which lets mapBindings place
     * views that carry an id but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the private constructor casts from; otherwise
        // that base-class field receives the wrong view or a ClassCastException is thrown.
        sViewsWithIds.put(2131297478, 16);
        sViewsWithIds.put(2131297312, 17);
        sViewsWithIds.put(2131297510, 18);
        sViewsWithIds.put(2131297611, 19);
        sViewsWithIds.put(2131297465, 20);
        sViewsWithIds.put(2131297332, 21);
        sViewsWithIds.put(2131296395, 22);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_unit, 24);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_subtitle, 25);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.view_header_divider, 26);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.button_max_limit, 27);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_sign, 28);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.zero_button, 29);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text_enter, 30);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.value_text, 32);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.one_button, 33);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.two_button, 34);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.three_button, 35);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.four_button, 36);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.five_button, 37);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.six_button, 38);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.seven_button, 39);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.eight_button, 40);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.nine_button, 41);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.max_all_clear_button, 43);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.delete_button, 44);
    }

    // Bit 0x1: view model set, bit 0x2: full rebind requested.
    private long dirtyFlags = -1L;
    /**
     * Slot 0 is the root layout, which the base constructor does not take, so this class keeps its
     * own reference.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is created once, fixed to one source id, and reused on every full rebind, so
     * reattaching does not allocate new listeners.
     */
    private final View.OnClickListener resetListener;
    private final View.OnClickListener digit0Listener;
    private final View.OnClickListener digit2Listener;
    private final View.OnClickListener digit6Listener;
    private final View.OnClickListener digit4Listener;
    private final View.OnClickListener digit9Listener;
    private final View.OnClickListener digit7Listener;
    private final View.OnClickListener backspaceListener;
    private final View.OnClickListener digit3Listener;
    private final View.OnClickListener digit1Listener;
    private final View.OnClickListener dotListener;
    private final View.OnClickListener digit5Listener;
    private final View.OnClickListener clearListener;
    private final View.OnClickListener digit8Listener;
    private final View.OnClickListener cancelListener;

    /**
     * The array size passed here, 45, must exceed the highest slot read in the private constructor
     * (44), or mapBindings would have no room for that view.
     */
    public NumberInputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the views that mapBindings located and passes them to the base class in a fixed
     * order.
     */
    private NumberInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so the base class
        // registers no field listeners. The cast order must match the base constructor's parameter
        // order exactly.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[22]
                , (CustomLongTapButton) bindings[5]
                , (MaterialButton) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (View) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[26]
                , (com.google.android.material.button.MaterialButton) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.google.android.material.button.MaterialButton) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (com.google.android.material.button.MaterialButton) bindings[34]
                , (com.google.android.material.button.MaterialButton) bindings[35]
                , (com.google.android.material.button.MaterialButton) bindings[36]
                , (com.google.android.material.button.MaterialButton) bindings[37]
                , (com.google.android.material.button.MaterialButton) bindings[38]
                , (com.google.android.material.button.MaterialButton) bindings[39]
                , (com.google.android.material.button.MaterialButton) bindings[40]
                , (com.google.android.material.button.MaterialButton) bindings[41]
                , (com.google.android.material.button.MaterialButton) bindings[43]
                , (com.google.android.material.button.MaterialButton) bindings[44]);
        // Slots below 16 are not in sViewsWithIds, so mapBindings locates those views by their
        // binding tags. Clearing each tag after mapping stops a later scan from finding them
        // again.
        this.clearButton.setTag(null);
        this.cancelButton.setTag(null);
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be that type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.digit0Button.setTag(null);
        this.digit1Button.setTag(null);
        this.digit2Button.setTag(null);
        this.digit3Button.setTag(null);
        this.digit4Button.setTag(null);
        this.digit5Button.setTag(null);
        this.digit6Button.setTag(null);
        this.digit7Button.setTag(null);
        this.digit8Button.setTag(null);
        this.digit9Button.setTag(null);
        this.dotButton.setTag(null);
        this.keypadBackspace.setTag(null);
        this.resetButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        resetListener = new ClickListener(this, 15);
        // The id given to each listener must match a case in _internalCallbackOnClick. For
        // example, digit0Listener carries 13, case 13 runs, and appendDigit(0) is called.
        digit0Listener = new ClickListener(this, 13);
        digit2Listener = new ClickListener(this, 11);
        digit6Listener = new ClickListener(this, 8);
        digit4Listener = new ClickListener(this, 6);
        digit9Listener = new ClickListener(this, 4);
        digit7Listener = new ClickListener(this, 2);
        backspaceListener = new ClickListener(this, 14);
        digit3Listener = new ClickListener(this, 12);
        digit1Listener = new ClickListener(this, 10);
        dotListener = new ClickListener(this, 9);
        digit5Listener = new ClickListener(this, 7);
        clearListener = new ClickListener(this, 5);
        digit8Listener = new ClickListener(this, 3);
        cancelListener = new ClickListener(this, 1);
        // Overwrites the initial -1 with bit 0x2 and schedules a pass, so the first
        // executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * No observable fields were registered (count 0 in the base constructor call), so there is
     * never a field change to react to and false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // A source id with no case falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // Reading the field into a local once means the null check and the call use the
                // same reference, even if setViewModel runs in between.
                NumberInputFormViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // When no view model has been set yet, the click is dropped without raising an
                // error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetToDefault();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from digit7Listener, which the constructor built with source id 2.
                    viewModel.appendDigit(7);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(8);
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(9);
                }
                break;
            }
            // The button that reaches a case is fixed only by the id given to its ClickListener in
            // the constructor, not by the button's or listener's name. Changing an id changes the
            // action that button triggers.
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteLastDigit();
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(4);
                }
                break;
            }
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(5);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(6);
                }
                break;
            }
            // As in every case, the local copy and null check make a click before setViewModel a
            // no-op.
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clear();
                }
                break;
            }
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(1);
                }
                break;
            }
            case 11: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(2);
                }
                break;
            }
            case 12: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(3);
                }
                break;
            }
            case 13: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDigit(0);
                }
                break;
            }
            // The same guard applies here: the action runs only while a view model is set.
            case 14: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.appendDecimalPoint();
                }
                break;
            }
            // Highest source id in use; resetListener is the listener built with it.
            case 15: {
                boolean viewModelJavaLangObjectNull = false;
                NumberInputFormViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSign();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(NumberInputFormViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it. Listeners
        // read this field on each click, so a new view model takes effect without rebinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        // Schedules executeBindings. That pass reattaches listeners only if bit 0x2 is also
        // pending, because bit 0x1 alone does not trigger anything in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, and the view work runs outside it. Bits
        // set by another thread during this pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. A pass triggered just by setViewModel (flags 0x1)
        // skips this block, which is enough because listeners look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(clearListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.digit0Button.setOnClickListener(digit0Listener);
            this.digit1Button.setOnClickListener(digit1Listener);
            this.digit2Button.setOnClickListener(digit2Listener);
            this.digit3Button.setOnClickListener(digit3Listener);
            this.digit4Button.setOnClickListener(digit4Listener);
            this.digit5Button.setOnClickListener(digit5Listener);
            this.digit6Button.setOnClickListener(digit6Listener);
            this.digit7Button.setOnClickListener(digit7Listener);
            this.digit8Button.setOnClickListener(digit8Listener);
            this.digit9Button.setOnClickListener(digit9Listener);
            this.dotButton.setOnClickListener(dotListener);
            this.keypadBackspace.setOnClickListener(backspaceListener);
            this.resetButton.setOnClickListener(resetListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any pending 0x1 bit is replaced. executeBindings checks only
            // 0x2, so the next pass still attaches every listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is forwarded to setViewModel. A value of another
        // type throws ClassCastException, while null is accepted and makes later clicks do
        // nothing.
        if (2 == variableId) {
            setViewModel((NumberInputFormViewModel) variable);
        }
        else {
            // For any other id nothing changes, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds an alert-editing layout to EditPriceAlertBinding's views, nests the binding of an included
 * loading layout, and routes clicks on two buttons to the view model. The constructor fills 21
 * slots with mapBindings, adopts the loading binding and creates two ClickListener objects with
 * ids 1 and 2. The first rebind attaches the listeners, and _internalCallbackOnClick turns ids 1
 * and 2 into EQUAL_OR_ABOVE or EQUAL_OR_BELOW on the current view model. Dirty bit 0x1 records a
 * new view model and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;
import com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.numberinputform.NumberInputFormView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlertPanelView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import trade.codes.AboveBelowType;

public class EditPriceAlertBinding2 extends EditPriceAlertBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Binding for the included loading layout in slot 4; every invalidate, pending check and
     * rebind of this binding is passed on to it.
     */
    @Nullable
    private final LoadingBinding loadingLayout;
    /**
     * Created once in the constructor and attached in executeBindings; their ids select the case
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener aboveClickListener;
    @Nullable
    private final View.OnClickListener belowClickListener;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 includes one layout_loading layout, and mapBindings stores that
        // layout's binding in slot 4.
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {4}, new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296657, 5);
        sViewsWithIds.put(2131296695, 6);
        sViewsWithIds.put(2131296530, 7);
        sViewsWithIds.put(2131296327, 8);
        sViewsWithIds.put(2131297466, 9);
        sViewsWithIds.put(2131297006, 10);
        sViewsWithIds.put(2131297554, 11);
        sViewsWithIds.put(2131297603, 12);
        sViewsWithIds.put(2131297287, 13);
        sViewsWithIds.put(2131296418, 14);
        sViewsWithIds.put(2131296819, 15);
        sViewsWithIds.put(2131297592, 16);
        sViewsWithIds.put(2131296665, 17);
        sViewsWithIds.put(2131296395, 18);
        sViewsWithIds.put(2131296385, 19);
        sViewsWithIds.put(2131296377, 20);
    }

    public EditPriceAlertBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slots 0 to 20; slots 1 to 3 are not keyed in sViewsWithIds, so
        // mapBindings fills them from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditPriceAlertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AlertPanelView) bindings[8]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[19]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[14]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[7]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (ErrorView) bindings[15]
            , (NumberInputFormView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (MaterialButtonToggleGroup) bindings[11]
            , (ViewAnimator) bindings[1]
            , (View) bindings[16]
            , (View) bindings[12]
            );
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[4];
        // Makes the loading binding a child of this one, so its rebinds go through this binding.
        setContainedBinding(this.loadingLayout);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // listeners
        aboveClickListener = new ClickListener(this, 1);
        // Ids 1 and 2 are the case labels in _internalCallbackOnClick, so a new listener needs a
        // matching case there.
        belowClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it drops any pending 0x1, because
                // everything is rebound anyway.
                dirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditPriceAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view-model change. executeBindings does no view work for this
            // bit alone, because the click handlers read mViewModel at the moment of the click.
            dirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable accepts, so observers of that property hear
        // about the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change made during binding sets new
            // bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, after setViewModel alone
        // the copy is 0x1, 0x1 & 0x2 is 0, and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fifthButton.setOnClickListener(aboveClickListener);
            this.sixthButton.setOnClickListener(belowClickListener);
        }
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // A click before any view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAboveBelow(AboveBelowType.EQUAL_OR_ABOVE);
                }
                break;
            }
            case 2: {
                com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail.EditPriceAlertViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAboveBelow(AboveBelowType.EQUAL_OR_BELOW);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((EditPriceAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Abstract binding base for a search layout that holds two bindable variables, a container view
 * model and a filter listener, and exposes the layout's views as public final fields. A concrete
 * subclass finds the views, passes them to the protected constructor in its parameter order, and
 * implements both setters. The getters return the protected fields mViewModel and mFilterListener,
 * which subclasses write.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.JalvoLioSearchContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.filter.JalvoLioFilterFragment;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlLinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

public abstract class JalvoLioSearchBinding extends ViewDataBinding {
    @Bindable
    protected JalvoLioSearchContainerViewModel mViewModel;

    /**
     * Returns the field directly, so the result is null until a subclass setter has assigned it.
     */
    public JalvoLioSearchContainerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * May be null; getFilterListener returns it as it is.
     */
    @Bindable
    protected JalvoLioFilterFragment.FilterListener mFilterListener;

    /**
     * All view fields below are final, so the views they hold never change after construction.
     */
    @NonNull
    public final MaterialButton buttonCancel;
    @NonNull
    public final ClearFocusEditText editTextKeyword;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final MaterialButton buttonFilter;
    @NonNull
    public final MaterialButton buttonPeriodAll;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final KeyboardControlLinearLayout formLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final MaterialButton buttonPeriodNoLimit;
    @NonNull
    public final LinearLayout rootLinear;
    @NonNull
    public final MaterialButton buttonPeriodShort;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    public final android.widget.FrameLayout containerAlert;

    /**
     * Parameter order differs from field order, so a subclass must follow this list, not the
     * declarations; swapping two views of the same type in a call would still compile and fill the
     * wrong field.
     */
    protected JalvoLioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonCancel
        , MaterialButton buttonFilter
        , MaterialButton buttonPeriodAll
        , MaterialButton buttonPeriodNoLimit
        , MaterialButton buttonPeriodShort
        , FragmentContainerView fragmentContainer
        , FrameLayout containerLayout
        , KeyboardControlLinearLayout formLayout
        , ClearFocusEditText editTextKeyword
        , LinearLayout rootLinear
        , TextView hintText
        , TextView priceText
        , TextView quantityText
        , TextView messageText
        , TextInputLayout inputLayout
        , TextView titleText
        , MaterialButtonToggleGroup toggleGroup
        , android.widget.FrameLayout containerAlert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAlert = containerAlert;
        this.buttonCancel = buttonCancel;
        this.buttonFilter = buttonFilter;
        this.buttonPeriodAll = buttonPeriodAll;
        this.buttonPeriodNoLimit = buttonPeriodNoLimit;
        this.buttonPeriodShort = buttonPeriodShort;
        this.fragmentContainer = fragmentContainer;
        this.containerLayout = containerLayout;
        this.formLayout = formLayout;
        this.editTextKeyword = editTextKeyword;
        this.rootLinear = rootLinear;
        this.hintText = hintText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.messageText = messageText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.toggleGroup = toggleGroup;
    }
    public abstract void setViewModel(@Nullable JalvoLioSearchContainerViewModel viewModel);

    /**
     * Returns the stored listener, or null when none has been set.
     */
    public JalvoLioFilterFragment.FilterListener getFilterListener() {
        return mFilterListener;
    }

    public abstract void setFilterListener(@Nullable JalvoLioFilterFragment.FilterListener filterListener);
}

/*
 * Holds typed references to the views of an edit layout: three MaterialButtons, a submit button, a
 * FragmentContainerView, a ClearFocusEditText, a title text and a button row. It also carries an
 * EditScreeningViewModel variable. The class is abstract, so a subclass passes the views in
 * through the constructor and implements setViewModel. getViewModel only returns the protected
 * mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;

public abstract class CalraVexBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDelete;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCancelTitleEdit;
    @NonNull
    public final android.widget.Button buttonSubmit;
    @NonNull
    public final FragmentContainerView conditionContainer;
    @NonNull
    public final ClearFocusEditText editText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * Protected so that a subclass's setViewModel can assign it; getViewModel reads it and returns
     * null until it is assigned.
     */
    protected EditScreeningViewModel mViewModel;

    public EditScreeningViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
     * in the field of the same name.
     */
    protected CalraVexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonCancel
        , com.google.android.material.button.MaterialButton buttonDelete
        , com.google.android.material.button.MaterialButton buttonCancelTitleEdit
        , android.widget.Button buttonSubmit
        , androidx.fragment.app.FragmentContainerView conditionContainer
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText editText
        , android.widget.TextView titleText
        , android.widget.LinearLayout buttonRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonDelete = buttonDelete;
        this.buttonCancelTitleEdit = buttonCancelTitleEdit;
        this.buttonSubmit = buttonSubmit;
        this.conditionContainer = conditionContainer;
        this.editText = editText;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
    }

    /**
     * Subclasses decide how a new view model reaches the views, and the Nullable parameter lets
     * callers pass null.
     */
    public abstract void setViewModel(@Nullable com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel viewModel);

}

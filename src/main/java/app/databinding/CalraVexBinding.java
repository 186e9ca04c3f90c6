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
    public final com.google.android.material.button.MaterialButton addButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;
    @NonNull
    public final android.widget.Button clearButton;
    @NonNull
    public final FragmentContainerView conditionContainer;
    @NonNull
    public final ClearFocusEditText searchEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout buttonRow;
    protected EditScreeningViewModel mViewModel;

    protected CalraVexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton addButton
        , com.google.android.material.button.MaterialButton deleteButton
        , com.google.android.material.button.MaterialButton applyButton
        , android.widget.Button clearButton
        , androidx.fragment.app.FragmentContainerView conditionContainer
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText searchEdit
        , android.widget.TextView titleText
        , android.widget.LinearLayout buttonRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.conditionContainer = conditionContainer;
        this.searchEdit = searchEdit;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
    }

    public abstract void setViewModel(@Nullable com.fenlazo.kabu.kaburoid.ui.search.screening2.edit.EditScreeningViewModel viewModel);

}

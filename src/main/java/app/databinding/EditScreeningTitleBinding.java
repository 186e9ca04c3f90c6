/*
 * Abstract binding exposing save and cancel buttons, their button bar, a ClearFocusEditText and a
 * KeyboardControlFrameLayout. It also keeps an EditScreeningTitleViewModel slot that subclasses
 * fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.search.edittitle.EditScreeningTitleViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class EditScreeningTitleBinding extends ViewDataBinding {
    public final Button buttonCancel;
    public final LinearLayout buttonBar;
    public final MaterialButton buttonSave;
    /**
     * Protected so a concrete subclass can assign it in setViewModel. The constructor never sets
     * it, so it is null until assigned, and getViewModel returns whatever was stored last.
     */
    protected EditScreeningTitleViewModel mViewModel;

    public EditScreeningTitleViewModel getViewModel() {
        return mViewModel;
    }
    public final ClearFocusEditText titleEdit;
    public final KeyboardControlFrameLayout keyboardFrame;

    /**
     * Parameter order (save, cancel, edit text, bar, frame) differs from the field declaration
     * order, so callers must pass the views in this order.
     */
    protected EditScreeningTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSave, Button buttonCancel, ClearFocusEditText titleEdit, LinearLayout buttonBar, KeyboardControlFrameLayout keyboardFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
        this.titleEdit = titleEdit;
        this.buttonBar = buttonBar;
        this.keyboardFrame = keyboardFrame;
    }

    public abstract void setViewModel(EditScreeningTitleViewModel viewModel);
}

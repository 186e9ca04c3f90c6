/*
 * Base holder for a ClearFocusEditText inside a Material TextInputLayout, with static helpers that
 * bind an already inflated input_field view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText editText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText inputText, com.google.android.material.textfield.TextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's inputText parameter is stored as the editText field.
        this.editText = inputText;
        this.inputLayout = inputLayout;
    }


    public static InputFieldBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFieldBinding bindWithComponent(View root, Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for the
        // input_field layout, which must be a subclass of this type.
        return (InputFieldBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.input_field);
    }
}

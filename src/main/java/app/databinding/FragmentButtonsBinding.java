/*
 * Exposes a layout's three buttons, fragment container and two text views as public final fields,
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentButtonsBinding extends ViewDataBinding {
    public final MaterialButton buttonClose;
    public final MaterialButton buttonSave;
    public final MaterialButton buttonSort;
    public final FragmentContainerView fragmentContainer;
    public final TextView hintText;
    public final TextView titleText;

    protected FragmentButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonClose
        , MaterialButton buttonSave
        , MaterialButton buttonSort
        , FragmentContainerView fragmentContainer
        , TextView hintText
        , TextView titleText
        ) {
        // Each view comes from a subclass that looked it up in the layout; the fields are final,
        // so a binding keeps these references for its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonSave = buttonSave;
        this.buttonSort = buttonSort;
        this.fragmentContainer = fragmentContainer;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}

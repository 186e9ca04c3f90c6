/*
 * Gives screen code direct access to a layout's filter and sort buttons, fragment container,
 * header ConstraintLayout and three text views, all stored once as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final MaterialButton buttonFilter;
    public final MaterialButton buttonSort;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout containerHeader;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView subtitleText;

    protected FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonFilter
        , MaterialButton buttonSort
        , FragmentContainerView fragmentContainer
        , ConstraintLayout containerHeader
        , TextView textOne
        , TextView textTwo
        , TextView subtitleText
        ) {
        // The base class receives the component, root and number of observed fields; the views
        // themselves are only stored here and are never changed later.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFilter = buttonFilter;
        this.buttonSort = buttonSort;
        this.fragmentContainer = fragmentContainer;
        this.containerHeader = containerHeader;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.subtitleText = subtitleText;
    }
}

/*
 * Keeps a screen's views as public final fields for Android data binding. They are filter and sort
 * buttons, two further MaterialButtons, a MaterialButtonToggleGroup, a FragmentContainerView, a
 * ConstraintLayout, a FrameLayout and two TextViews. A subclass supplies every view through the
 * constructor, and the fields never change afterward. This class holds no state or binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleFragmentBinding extends ViewDataBinding {

    public final MaterialButton buttonFilter;
    public final MaterialButton buttonSort;
    public final MaterialButton buttonTatePositionList;
    public final MaterialButton buttonTatePositionSummary;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Arguments are stored by position into the fields of the same name, so the subclass must pass
     * them in this exact order.
     */
    protected ToggleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonFilter, MaterialButton buttonSort, MaterialButton buttonTatePositionList, MaterialButton buttonTatePositionSummary, FragmentContainerView fragmentContainer, ConstraintLayout rootLayout, FrameLayout frameLayout, TextView textOne, TextView textTwo, MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFilter = buttonFilter;
        this.buttonSort = buttonSort;
        this.buttonTatePositionList = buttonTatePositionList;
        this.buttonTatePositionSummary = buttonTatePositionSummary;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.toggleGroup = toggleGroup;
    }
}

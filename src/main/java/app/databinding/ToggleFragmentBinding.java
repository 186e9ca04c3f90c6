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

    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final MaterialButtonToggleGroup toggleGroup;

    protected ToggleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour, FragmentContainerView fragmentContainer, ConstraintLayout rootLayout, FrameLayout frameLayout, TextView textOne, TextView textTwo, MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.toggleGroup = toggleGroup;
    }
}

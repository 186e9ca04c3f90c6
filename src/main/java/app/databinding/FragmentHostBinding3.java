/*
 * Holds the views of a host layout as public final fields: two buttons, a fragment container, two
 * FrameLayouts, a LinearLayout, a ConstraintLayout, two text views and a plain overlay View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHostBinding3 extends ViewDataBinding {
    public final MaterialButton buttonBack;
    public final MaterialButton buttonNikkei;
    public final FragmentContainerView fragmentContainer;
    public final FrameLayout contentFrame;
    public final LinearLayout legendLayout;
    public final ConstraintLayout constraintContainer;
    public final TextView text15;
    public final TextView text16;
    /**
     * Typed as a plain View, so screen code can only use View methods on it without a cast.
     */
    public final View overlay;
    public final FrameLayout containerRoot;

    protected FragmentHostBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonBack
        , MaterialButton buttonNikkei
        , FragmentContainerView fragmentContainer
        , FrameLayout contentFrame
        , LinearLayout legendLayout
        , ConstraintLayout constraintContainer
        , TextView text15
        , TextView text16
        , View overlay
        , FrameLayout containerRoot
        ) {
        // A subclass supplies all ten views already cast to these types; the order of the
        // parameters must match the order of the arguments the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonNikkei = buttonNikkei;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.legendLayout = legendLayout;
        this.constraintContainer = constraintContainer;
        this.text15 = text15;
        this.text16 = text16;
        this.overlay = overlay;
        this.containerRoot = containerRoot;
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class BadgeToggleBinding extends ViewDataBinding {
    @NonNull
    public final BadgeView badgeView;
    @Nullable
    public final MaterialButton buttonOne;
    @Nullable
    public final MaterialButton buttonTwo;
    @Nullable
    public final MaterialButton buttonThree;
    @Nullable
    public final MaterialButton buttonFour;
    @NonNull
    public final MaterialButton buttonFive;
    @NonNull
    public final MaterialButton buttonSix;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    protected BadgeToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeView badgeView
        , MaterialButton buttonOne
        , MaterialButton buttonTwo
        , MaterialButton buttonThree
        , MaterialButton buttonFour
        , MaterialButton buttonFive
        , MaterialButton buttonSix
        , FragmentContainerView fragmentContainer
        , FrameLayout contentFrame
        , MaterialButtonToggleGroup toggleGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.toggleGroup = toggleGroup;
    }

}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChartEntity extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    @NonNull
    public final RadioButton optionOne;

    @NonNull
    public final RadioButton optionTwo;

    @NonNull
    public final RadioButton optionThree;

    @NonNull
    public final RadioButton optionFour;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final View divider;
    protected ChartEntity(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, androidx.appcompat.widget.AppCompatImageView iconView, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, RadioGroup optionGroup, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionGroup = optionGroup;
        this.divider = divider;
    }
}

/*
 * Abstract binding for a tab layout made of a frame container, an indicator image, a radio group
 * of four radio buttons and one extra view. Subclasses pass the found views to the constructor.
 * The static inflate method builds the view tree from the custom_product_tab_layout resource and
 * returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public abstract class ChartEntity extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView indicator;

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
    public final View viewDummyButton;
    /**
     * Parameter names differ from the fields: iconView is stored as indicator and divider as
     * viewDummyButton, so match arguments by position when calling.
     */
    protected ChartEntity(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, androidx.appcompat.widget.AppCompatImageView iconView, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, RadioGroup optionGroup, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indicator = iconView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionGroup = optionGroup;
        this.viewDummyButton = divider;
    }

    @NonNull
    public static ChartEntity inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the inflated tree is added to
        // root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ChartEntity>inflateInternal(inflater, R.layout.custom_product_tab_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

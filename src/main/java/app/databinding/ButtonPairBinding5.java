package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding5 extends ViewDataBinding {
    @NonNull

    public final MaterialButton firstButton;
    @NonNull

    public final MaterialButton secondButton;
    @NonNull

    public final AppCompatCheckBox checkBox;
    protected ButtonPairBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.checkBox = checkBox;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    // views
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final TextView statusText;

    protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        , MaterialButton fourthButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.statusText = statusText;
    }
}

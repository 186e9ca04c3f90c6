/*
 * Base binding for a layout with four material buttons and one status text view; a subclass
 * supplies the views it has looked up, and each reference is fixed once the constructor finishes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    // views
    public final MaterialButton button0;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final TextView statusText;

    /**
     * The four button arguments land in button0 to button3 in the order given; bindingComponent,
     * root and localFieldCount go unchanged to ViewDataBinding.
     */
    protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        , MaterialButton fourthButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.button0 = firstButton;
        this.button1 = secondButton;
        this.button2 = thirdButton;
        this.button3 = fourthButton;
        this.statusText = statusText;
    }
}

/*
 * Abstract binding base exposing one MaterialButton; the constructor initialises ViewDataBinding
 * first, then stores the button handed in by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding6 extends ViewDataBinding {
    @NonNull

    public final MaterialButton button;
    protected SingleButtonBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}

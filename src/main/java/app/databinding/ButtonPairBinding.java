/*
 * Abstract data-binding base for a layout with two buttons: a subclass constructor hands it both
 * MaterialButton views, which it keeps in public final fields, and passes the rest of its
 * arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    protected ButtonPairBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}

/*
 * Abstract holder for a layout with two MaterialButtons, kept in public final fields by the
 * protected constructor for a subclass that finds them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TwoButtonBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonConfirm;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLater;

    /**
     * Both parameters share one type, so passing them in swapped order still compiles.
     */
    protected TwoButtonBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonConfirm
        , com.google.android.material.button.MaterialButton buttonLater
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonLater = buttonLater;
    }
}

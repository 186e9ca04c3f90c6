package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TwoButtonBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFirst;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecond;

    protected TwoButtonBinding2(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonFirst
        , com.google.android.material.button.MaterialButton buttonSecond
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
    }
}

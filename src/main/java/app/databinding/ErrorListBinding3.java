package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public abstract class ErrorListBinding3 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ArrowNavRecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewAnimator viewFlipper;

    protected ErrorListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , com.google.android.material.button.MaterialButton thirdButton
        , android.widget.LinearLayout contentLayout
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView
        , android.widget.TextView titleText
        , android.widget.ViewAnimator viewFlipper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.listView = listView;
        this.titleText = titleText;
        this.viewFlipper = viewFlipper;
    }

}

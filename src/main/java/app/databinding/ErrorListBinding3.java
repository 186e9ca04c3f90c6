/*
 * Abstract holder for a list layout with three MaterialButtons, a header row, an ErrorView, an
 * ArrowNavRecyclerView, an empty-state text and a ViewAnimator. The constructor stores each view
 * in a public final field, so the owner of the binding can reach every view directly without a
 * lookup.
 */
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
    public final com.google.android.material.button.MaterialButton buttonAdd;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonEdit;
    @NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;
    @NonNull
    public final LinearLayout containerHeader;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ArrowNavRecyclerView listView;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final ViewAnimator viewFlipper;

    /**
     * Each parameter maps onto the field of the same name, in declaration order, and
     * _localFieldCount is forwarded to ViewDataBinding.
     */
    protected ErrorListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonAdd
        , com.google.android.material.button.MaterialButton buttonEdit
        , com.google.android.material.button.MaterialButton thirdButton
        , android.widget.LinearLayout containerHeader
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView listView
        , android.widget.TextView textEmpty
        , android.widget.ViewAnimator viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonEdit = buttonEdit;
        this.thirdButton = thirdButton;
        this.containerHeader = containerHeader;
        this.errorView = errorView;
        this.listView = listView;
        this.textEmpty = textEmpty;
        this.viewFlipper = viewFlipper;
    }

}

/*
 * Holds a close button, an error view, a RecyclerView and a ViewAnimator for a list screen;
 * subclasses locate the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ErrorListBinding2 extends ViewDataBinding {

    public final MaterialButton buttonClose;

    public final ErrorView errorView;

    public final RecyclerView recyclerView;

    public final ViewAnimator viewAnimator;

    /**
     * Hands the observed-field count to ViewDataBinding and keeps the four views in final fields
     * for callers to use directly.
     */
    protected ErrorListBinding2(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final MaterialButton buttonClose, final ErrorView errorView,
            final RecyclerView recyclerView, final ViewAnimator viewAnimator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.viewAnimator = viewAnimator;
    }
}

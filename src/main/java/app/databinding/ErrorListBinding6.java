/*
 * Holds the views of a layout with a close button, an error view, a recycler list and a
 * ViewAnimator as public final fields for screen code to reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ErrorListBinding6 extends ViewDataBinding {
    public final MaterialButton buttonClose;
    public final ErrorView errorView;
    public final ArrowNavRecyclerView recyclerView;
    public final ViewAnimator contentSwitcher;

    protected ErrorListBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonClose
        , ErrorView errorView
        , ArrowNavRecyclerView recyclerView
        , ViewAnimator contentSwitcher
        ) {
        // Subclasses pass in views they have already found; this constructor only stores them
        // after handing the component, root and observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.contentSwitcher = contentSwitcher;
    }
}

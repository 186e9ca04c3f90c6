/*
 * Abstract base holding five views of a search bar layout, so subclasses and callers reach them as
 * public final fields without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.google.android.material.button.MaterialButton;

public abstract class SearchBarBinding extends ViewDataBinding {

    // views
    public final MaterialButton buttonClose;
    public final MaterialButton buttonConfirmCancellation;
    public final LinearLayout searchContainer;
    public final FrameLayout contentFrame;
    public final ClearFocusEditText searchInput;

    /**
     * Subclasses pass the views they found; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton buttonClose, MaterialButton buttonConfirmCancellation, LinearLayout searchContainer
        , FrameLayout contentFrame, ClearFocusEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonConfirmCancellation = buttonConfirmCancellation;
        this.searchContainer = searchContainer;
        this.contentFrame = contentFrame;
        this.searchInput = searchInput;
    }
}

/*
 * Base binding for a layout with a MaterialButton, an ArrowNavRecyclerView and an overlay View,
 * each kept in a public final field that is set once by the protected constructor, which
 * subclasses call after locating the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ArrowNavListBinding7 extends ViewDataBinding {

    public final MaterialButton button;

    public final ArrowNavRecyclerView recyclerView;

    public final View overlay;

    protected ArrowNavListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, ArrowNavRecyclerView recyclerView, View overlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
    }

}

/*
 * Collects the views of a main screen layout into final fields. These are the add, back,
 * delete-all and save buttons, a frame layout, two linear layouts, an error view, an arrow
 * navigation recycler view, a view animator and a content view. A subclass passes them in once
 * through the constructor, and nothing in this class changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {

    public final MaterialButton buttonAdd;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonDeleteAll;
    /**
     * buttonSave is a plain Button, unlike the other three buttons, which are MaterialButtons.
     */
    public final Button buttonSave;
    public final FrameLayout frameLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ErrorView errorView;
    public final ArrowNavRecyclerView navRecyclerView;
    /**
     * A ViewAnimator shows one child at a time, so which of its children is visible is chosen
     * through this field.
     */
    public final ViewAnimator animator;
    /**
     * Typed as a plain View, so any view type can fill this slot, but only View members are
     * reachable through it.
     */
    public final View contentView;

    protected AbstractMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonAdd
        , MaterialButton buttonBack
        , MaterialButton buttonDeleteAll
        , Button buttonSave
        , FrameLayout frameLayout
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , ErrorView errorView
        , ArrowNavRecyclerView navRecyclerView
        , ViewAnimator animator
        , View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonBack = buttonBack;
        this.buttonDeleteAll = buttonDeleteAll;
        this.buttonSave = buttonSave;
        this.frameLayout = frameLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.errorView = errorView;
        this.navRecyclerView = navRecyclerView;
        this.animator = animator;
        this.contentView = contentView;
    }

}

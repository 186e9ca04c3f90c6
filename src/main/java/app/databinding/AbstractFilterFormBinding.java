/*
 * Exposes the views of a filter form as final fields: two material buttons, a plain button, a
 * search edit text, a scroll view and three filter selection views. A subclass constructor
 * supplies every view once, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractFilterFormBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    /**
     * thirdButton is typed as a plain Button rather than a MaterialButton, so only Button members
     * are reachable through it.
     */
    public final Button thirdButton;
    public final ClearFocusEditText searchEditText;
    public final KeyboardControlScrollView scrollView;
    public final FilterSelectionView firstFilter;
    public final FilterSelectionView secondFilter;
    public final FilterSelectionView thirdFilter;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding first,
     * then stores each view without any null checks.
     */
    protected AbstractFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton
        , MaterialButton secondButton
        , Button thirdButton
        , ClearFocusEditText searchEditText
        , KeyboardControlScrollView scrollView
        , FilterSelectionView firstFilter
        , FilterSelectionView secondFilter
        , FilterSelectionView thirdFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.searchEditText = searchEditText;
        this.scrollView = scrollView;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.thirdFilter = thirdFilter;
    }

}

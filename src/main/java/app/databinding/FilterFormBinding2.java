/*
 * Abstract base that keeps final public references to the views of a filter form: two material
 * buttons, a reset button, a search field, a scroll view and two filter selection views. The
 * subclass supplies every view through the constructor. The constructor forwards its first three
 * arguments to ViewDataBinding and assigns each view field once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding2 extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    
    protected FilterFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.Button resetButton
        , com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText searchEditText
        , com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView scrollView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView firstFilterView
        , com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView secondFilterView
    ) {
        // The two FilterSelectionView parameters share a type, and so do the two MaterialButton
        // parameters. Argument order alone decides which field gets which view of each pair.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resetButton = resetButton;
        this.searchEditText = searchEditText;
        this.scrollView = scrollView;
        this.firstFilterView = firstFilterView;
        this.secondFilterView = secondFilterView;
    }
    public final android.widget.Button resetButton;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText searchEditText;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView scrollView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView firstFilterView;
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView secondFilterView;
}

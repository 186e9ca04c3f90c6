/*
 * Holds the views of a screening detail screen for Android data binding, together with the
 * ScreeningDetailViewModel it displays. A subclass passes every view to the constructor once, and
 * the fields stay fixed after that. The model is the one mutable piece: subclasses must implement
 * setViewModel, and getViewModel returns whatever is stored in mViewModel, or null if nothing has
 * stored one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.search.screening2.detail.ScreeningDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ScreeningDetailBinding extends ViewDataBinding {

    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;
    public final MaterialButton buttonFour;
    public final MaterialButton buttonFive;
    public final MaterialButton buttonSix;
    public final MaterialButton buttonSeven;
    public final MaterialButton buttonEight;
    public final MaterialButton buttonNine;
    public final MaterialButton buttonSort;
    public final MaterialButton buttonEleven;
    public final MaterialButton buttonTwelve;
    public final MaterialButton buttonThirteen;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final com.google.android.material.button.MaterialButton buttonRetainedEarningsOver;
    public final com.google.android.material.button.MaterialButton buttonRetainedEarningsUnder;
    public final android.widget.FrameLayout containerSort;
    public final com.google.android.material.button.MaterialButton buttonHelp;
    public final com.google.android.material.button.MaterialButton buttonIndustrySelection;
    /**
     * Left to subclasses to assign; this class only reads it in getViewModel.
     */
    protected ScreeningDetailViewModel mViewModel;

    /**
     * The first seventeen parameters are thirteen MaterialButtons, the ConstraintLayout and three
     * RecyclerViews, and the last five follow on separate lines. Each value goes into the field of
     * the same name, so callers must keep this positional order.
     */
    protected ScreeningDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour, MaterialButton buttonFive, MaterialButton buttonSix, MaterialButton buttonSeven, MaterialButton buttonEight, MaterialButton buttonNine, MaterialButton buttonSort, MaterialButton buttonEleven, MaterialButton buttonTwelve, MaterialButton buttonThirteen, ConstraintLayout contentLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree
        , com.google.android.material.button.MaterialButton buttonRetainedEarningsOver
        , com.google.android.material.button.MaterialButton buttonRetainedEarningsUnder
        , android.widget.FrameLayout containerSort
        , com.google.android.material.button.MaterialButton buttonHelp
        , com.google.android.material.button.MaterialButton buttonIndustrySelection) {
        super(_bindingComponent, _root, _localFieldCount);
        // The order of assignments inside the constructor has no effect; only the parameter order
        // decides which view lands in which field.
        this.buttonRetainedEarningsOver = buttonRetainedEarningsOver;
        this.buttonRetainedEarningsUnder = buttonRetainedEarningsUnder;
        this.containerSort = containerSort;
        this.buttonHelp = buttonHelp;
        this.buttonIndustrySelection = buttonIndustrySelection;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonSort = buttonSort;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        this.buttonThirteen = buttonThirteen;
        this.contentLayout = contentLayout;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
    }

    /**
     * Returns the stored reference as is, which is null until a subclass assigns mViewModel.
     */
    public ScreeningDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations decide how a new model is stored and applied; getViewModel only reports
     * mViewModel.
     */
    public abstract void setViewModel(ScreeningDetailViewModel viewModel);
}

/*
 * Abstract binding for a layout of ten views, kept in public final fields by the protected
 * constructor, plus one nullable TelvolixSearchContainerViewModel variable. The getter returns the
 * stored model field. Storing the model and refreshing the views is left to a subclass through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TelvolixSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonFilter;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAdd;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSort;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView searchContainer;
    @NonNull
    public final android.widget.LinearLayout filtersLayout;
    @NonNull
    public final com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch switchOnly;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.LinearLayout resultsLayout;
    public final com.google.android.material.button.MaterialButton buttonBrowse;
    // variables
    @Nullable
    protected com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel mViewModel;

    /**
     * Returns whatever mViewModel last held, or null if nothing has been set. Because the field is
     * protected, a subclass's setViewModel can assign it.
     */
    @Nullable
    public com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses implement this. getViewModel reads mViewModel, so an implementation must assign
     * that field for the getter to see the new model. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.TelvolixSearchContainerViewModel viewModel);

    /**
     * buttonBrowse comes last, after the nine other views in field order; a subclass must pass its
     * arguments in exactly this order.
     */
    protected TelvolixSearchBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonBack
        , com.google.android.material.button.MaterialButton buttonFilter
        , com.google.android.material.button.MaterialButton buttonAdd
        , com.google.android.material.button.MaterialButton buttonSort
        , androidx.fragment.app.FragmentContainerView searchContainer
        , android.widget.LinearLayout filtersLayout
        , com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch switchOnly
        , android.widget.TextView hintText
        , android.widget.LinearLayout resultsLayout
        
        , com.google.android.material.button.MaterialButton buttonBrowse) {
        super(bindingComponent, root, localFieldCount);
        // The order of assignment has no effect, since each parameter goes to its own field.
        this.buttonBrowse = buttonBrowse;
        this.buttonBack = buttonBack;
        this.buttonFilter = buttonFilter;
        this.buttonAdd = buttonAdd;
        this.buttonSort = buttonSort;
        this.searchContainer = searchContainer;
        this.filtersLayout = filtersLayout;
        this.switchOnly = switchOnly;
        this.hintText = hintText;
        this.resultsLayout = resultsLayout;
    }
}

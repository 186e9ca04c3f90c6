/*
 * Base binding for a news screen with five material buttons, a toggle group, a fragment container
 * and two text views, plus a MarketNewsContainerViewModel variable. A subclass passes the views to
 * the protected constructor and must implement setViewModel; mViewModel is protected, so the
 * subclass can hold the view model there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.news.MarketNewsContainerViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class MarketNewsBinding extends ViewDataBinding {

    // views
    public final MaterialButton tabAllButton;
    public final MaterialButton tabEdinetButton;
    public final MaterialButton buttonFilter;
    public final MaterialButton tabIndexButton;
    public final MaterialButton tabOtherButton;
    public final FragmentContainerView newsContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButtonToggleGroup toggleGroup;
    // variables
    protected MarketNewsContainerViewModel mViewModel;

    /**
     * Arguments map by position, not by name: the second button is stored in tabEdinetButton and
     * the third in buttonFilter, while the others go to fields of the same name.
     */
    protected MarketNewsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton tabAllButton, MaterialButton tabDomesticButton, MaterialButton tabForeignButton
        , MaterialButton tabIndexButton, MaterialButton tabOtherButton, FragmentContainerView newsContainer
        , TextView titleText, TextView subtitleText, MaterialButtonToggleGroup toggleGroup) {
        super(bindingComponent, root, localFieldCount);
        this.tabAllButton = tabAllButton;
        this.tabEdinetButton = tabDomesticButton;
        this.buttonFilter = tabForeignButton;
        this.tabIndexButton = tabIndexButton;
        this.tabOtherButton = tabOtherButton;
        this.newsContainer = newsContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleGroup = toggleGroup;
    }
    public abstract void setViewModel(MarketNewsContainerViewModel viewModel);

}

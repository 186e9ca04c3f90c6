/*
 * Keeps typed references to the views of one layout: a BadgeView, six MaterialButtons, a
 * FragmentContainerView, two FrameLayouts and a MaterialButtonToggleGroup. A concrete subclass
 * resolves the views from the inflated layout and passes them to the protected constructor, which
 * copies each into a public final field. After construction the references never change, and every
 * field is declared non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class BadgeToggleBinding extends ViewDataBinding {
    @NonNull
    public final BadgeView badgeView;
    @NonNull
    public final MaterialButton buttonHistories;
    @NonNull
    public final MaterialButton buttonHome;
    @NonNull
    public final MaterialButton buttonMarket;
    @NonNull
    public final MaterialButton buttonProduct;
    @NonNull
    public final MaterialButton buttonSearch;
    @NonNull
    public final MaterialButton buttonWatchList;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaterialButtonToggleGroup topToggleGroup;
    @NonNull
    public final FrameLayout containerBottomMenus;

    /**
     * Arguments are stored by position, in the same order as the fields are declared. A subclass
     * that reordered two arguments of the same type, such as buttonHome and buttonMarket, would
     * compile but wire each field to the wrong view.
     */
    protected BadgeToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeView badgeView
        , MaterialButton buttonHistories
        , MaterialButton buttonHome
        , MaterialButton buttonMarket
        , MaterialButton buttonProduct
        , MaterialButton buttonSearch
        , MaterialButton buttonWatchList
        , FragmentContainerView fragmentContainer
        , FrameLayout contentFrame
        , MaterialButtonToggleGroup topToggleGroup
        , FrameLayout containerBottomMenus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.buttonHistories = buttonHistories;
        this.buttonHome = buttonHome;
        this.buttonMarket = buttonMarket;
        this.buttonProduct = buttonProduct;
        this.buttonSearch = buttonSearch;
        this.buttonWatchList = buttonWatchList;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.topToggleGroup = topToggleGroup;
        this.containerBottomMenus = containerBottomMenus;
    }

}

/*
 * Gives typed access to a pager screen's views: six material buttons, a ViewPager2, three frame
 * layouts, a coordinator root, an error view, a refresh container and four ViewAnimators. A
 * concrete binding finds these views and passes all 17 through the protected constructor, which
 * stores each one in a public final field in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final MaterialButton buttonBack;
    public final MaterialButton buttonDate;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonPrevious;
    public final MaterialButton buttonSaveImage;
    public final MaterialButton buttonShare;
    public final FrameLayout contentFrame;
    public final FrameLayout legendLayout;
    public final CoordinatorLayout coordinatorRoot;
    public final ErrorView errorView;
    /**
     * refreshLayout is typed as a LinearLayout, not a SwipeRefreshLayout, so only LinearLayout
     * methods are available through it without a cast.
     */
    public final LinearLayout refreshLayout;
    public final ViewAnimator progressBarGroup;
    public final ViewAnimator animator;
    public final ViewPager2 viewPager;
    public final ViewAnimator stateFlipper;
    public final ViewAnimator contentFlipper;
    /**
     * coordinatorLayout is typed as FrameLayout; the CoordinatorLayout reference is
     * coordinatorRoot.
     */
    public final FrameLayout coordinatorLayout;

    protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonBack
        , MaterialButton buttonDate
        , MaterialButton buttonNext
        , MaterialButton buttonPrevious
        , MaterialButton buttonSaveImage
        , MaterialButton buttonShare
        , FrameLayout contentFrame
        , FrameLayout legendLayout
        , CoordinatorLayout coordinatorRoot
        , ErrorView errorView
        , LinearLayout refreshLayout
        , ViewAnimator progressBarGroup
        , ViewAnimator animator
        , ViewPager2 viewPager
        , ViewAnimator stateFlipper
        , ViewAnimator contentFlipper
        , FrameLayout coordinatorLayout
        ) {
        // The super call runs before the assignments. Each argument is then stored exactly as
        // given, so a null passed for a view stays null in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonDate = buttonDate;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.buttonSaveImage = buttonSaveImage;
        this.buttonShare = buttonShare;
        this.contentFrame = contentFrame;
        this.legendLayout = legendLayout;
        this.coordinatorRoot = coordinatorRoot;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.progressBarGroup = progressBarGroup;
        this.animator = animator;
        this.viewPager = viewPager;
        this.stateFlipper = stateFlipper;
        this.contentFlipper = contentFlipper;
        this.coordinatorLayout = coordinatorLayout;
    }
}

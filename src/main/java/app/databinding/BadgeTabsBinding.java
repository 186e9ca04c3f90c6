/*
 * Abstract holder for the views of a tabbed screen: a BadgeView inside its container, a back
 * button, a TabLayout inside its container, two dividers, a ViewPager2 and a footer view. A
 * subclass passes the located views to the protected constructor, which keeps them in public final
 * fields for callers to read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class BadgeTabsBinding extends ViewDataBinding {

    public final FrameLayout badgeContainer;
    public final BadgeView badge;
    public final MaterialButton buttonBack;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final ViewPager2 pager;
    public final android.view.View footer;

    /**
     * Arguments are matched by position; topDivider, bottomDivider and footer are all plain Views,
     * so swapping them compiles but wires the wrong view.
     */
    protected BadgeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout badgeContainer, BadgeView badge, MaterialButton buttonBack, FrameLayout tabContainer, TabLayout tabLayout, android.view.View topDivider, android.view.View bottomDivider, ViewPager2 pager, android.view.View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
        this.badge = badge;
        this.buttonBack = buttonBack;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.pager = pager;
        this.footer = footer;
    }

}

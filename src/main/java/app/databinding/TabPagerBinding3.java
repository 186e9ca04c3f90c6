/*
 * Abstract binding holding a primary MaterialButton, a secondary Button, a FrameLayout container,
 * a TabLayout and a ViewPager2 from an inflated layout, each as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final FrameLayout container;
    public final ViewPager2 viewPager;
    public final MaterialButton primaryButton;
    public final Button secondaryButton;
    public final TabLayout tabLayout;

    /**
     * Subclasses pass the views in this order (primary, secondary, container, tabs, pager), which
     * differs from the field declarations; each one is stored unchanged.
     */
    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, Button secondaryButton, FrameLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

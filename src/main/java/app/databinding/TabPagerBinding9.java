/*
 * Base binding that keeps a MaterialButton, a TabLayout and a ViewPager2 as public final fields;
 * subclasses locate those views and pass them once through the protected constructor, after the
 * root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding9 extends ViewDataBinding {

    public final MaterialButton buttonBack;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    protected TabPagerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonBack, TabLayout tabLayout, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding9 extends ViewDataBinding {

    public final MaterialButton button;

    public final TabLayout tabLayout;

    public final ViewPager2 pager;

    protected TabPagerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, TabLayout tabLayout, ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}

/*
 * Holds references to a TabLayout, a ViewPager2, an ErrorView and a ViewAnimator from one layout,
 * all as final fields set through a subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabErrorBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final TabLayout tabLayout;
    public final ViewAnimator animator;
    public final ViewPager2 viewPager;

    /**
     * Each view is stored unchanged. The _localFieldCount argument only sizes ViewDataBinding's
     * observed-field table.
     */
    protected TabErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorView errorView
        , TabLayout tabLayout
        , ViewAnimator animator
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.tabLayout = tabLayout;
        this.animator = animator;
        this.viewPager = viewPager;
    }
}

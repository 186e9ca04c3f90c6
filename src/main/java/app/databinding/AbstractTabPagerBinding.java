/*
 * Holds the back and save buttons, a tab layout and a ViewPager2 of a tabbed screen as final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {

    public final MaterialButton buttonBack;
    public final Button buttonSave;
    /**
     * Nothing in this class links tabLayout to pager, so any syncing between tabs and pages has to
     * be set up by the code that uses this binding.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    protected AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonBack
        , Button buttonSave
        , TabLayout tabLayout
        , ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

}

/*
 * Abstract binding for a tabbed pager with a title container and cancel and save buttons, exposing
 * each view as a public final field that a concrete subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class TabLayoutPagerBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.FrameLayout containerTitle;
    public final com.google.android.material.button.MaterialButton buttonCancel;
    public final com.google.android.material.button.MaterialButton buttonSave;

    /**
     * The cancel and save buttons share a type, so their argument order alone decides which field
     * each fills.
     */
    protected TabLayoutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.FrameLayout containerTitle
        , com.google.android.material.button.MaterialButton buttonCancel
        , com.google.android.material.button.MaterialButton buttonSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.containerTitle = containerTitle;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
    }

}

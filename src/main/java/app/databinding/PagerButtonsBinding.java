/*
 * Abstract binding for a paged screen with a back button, three more buttons, a title and a
 * ViewPager2, exposed as public final fields filled by a concrete subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class PagerButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton buttonBack;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final com.google.android.material.button.MaterialButton thirdButton;
    public final com.google.android.material.button.MaterialButton fourthButton;
    public final TextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * All four buttons share one type, so only their position in this argument list decides which
     * field each lands in; the base ViewDataBinding is set up before any field is assigned.
     */
    protected PagerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonBack, com.google.android.material.button.MaterialButton secondButton, com.google.android.material.button.MaterialButton thirdButton, com.google.android.material.button.MaterialButton fourthButton, TextView titleText, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}

/*
 * Holds a pager screen's views as public final fields: four buttons, an error view, four radio
 * buttons with their RadioGroup, a ViewAnimator, a title text view and a ViewPager2. Screen code
 * reads these fields instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentWatchListPagerBinding extends ViewDataBinding {
    public final MaterialButton buttonBrowse;
    public final MaterialButton buttonEdit;
    public final MaterialButton buttonMemo;
    /**
     * Declared as an ImageView, not a MaterialButton like the other buttons, so button-specific
     * methods are not available on it.
     */
    public final android.widget.ImageView buttonMore;
    public final ErrorView errorView;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioGroup radioGroup;
    public final ViewAnimator switcher;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    protected FragmentWatchListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonBrowse
        , MaterialButton buttonEdit
        , MaterialButton buttonMemo
        , android.widget.ImageView buttonMore
        , ErrorView errorView
        , RadioButton radioButton1
        , RadioButton radioButton2
        , RadioButton radioButton3
        , RadioButton radioButton4
        , RadioGroup radioGroup
        , ViewAnimator switcher
        , TextView titleView
        , ViewPager2 viewPager
        ) {
        // Stores thirteen views passed in by a subclass; since several parameters share a type,
        // swapping two of them in the subclass would still compile but assign the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBrowse = buttonBrowse;
        this.buttonEdit = buttonEdit;
        this.buttonMemo = buttonMemo;
        this.buttonMore = buttonMore;
        this.errorView = errorView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup = radioGroup;
        this.switcher = switcher;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}

/*
 * Holds the views of a paged screen: a tab layout, four buttons, a title, a divider, a ViewPager2,
 * a border view and a frame container for bottom action buttons. A subclass passes the views to
 * the protected constructor, which keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class PagerBinding extends ViewDataBinding {

  public final LinearLayout tabLayout;

  public final MaterialButton buttonBack;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton buttonTextSize;

  public final TextView titleText;

  public final View divider;

  public final ViewPager2 viewPager;

  public final View viewBorder;

  public final android.widget.FrameLayout bottomActionButtonsContainer;

  /**
   * The constructor stores firstButton in buttonBack, fourthButton in buttonTextSize and pager in
   * viewPager, so those fields depend on argument position rather than on matching names; the
   * other arguments go into the fields of the same name.
   */
  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton, TextView titleText, View divider,
      ViewPager2 pager, View viewBorder, android.widget.FrameLayout bottomActionButtonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.buttonBack = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonTextSize = fourthButton;
    this.titleText = titleText;
    this.divider = divider;
    this.viewPager = pager;
    this.viewBorder = viewBorder;
    this.bottomActionButtonsContainer = bottomActionButtonsContainer;
  }
}

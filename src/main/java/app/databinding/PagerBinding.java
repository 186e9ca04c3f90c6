package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class PagerBinding extends ViewDataBinding {

  public final LinearLayout tabLayout;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final TextView titleText;

  public final View divider;

  public final ViewPager2 pager;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton, TextView titleText, View divider,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.divider = divider;
    this.pager = pager;
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TabLayout sectionTabs;

  @NonNull
  public final ViewPager2 viewPager;

  protected TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, Button messageButton, TabLayout sectionTabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageButton = messageButton;
    this.sectionTabs = sectionTabs;
    this.viewPager = viewPager;
  }
}

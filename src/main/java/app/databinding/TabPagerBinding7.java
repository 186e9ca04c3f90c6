/*
 * Abstract holder for a TabLayout, a ViewPager2 and two buttons. A subclass supplies them through
 * the protected constructor, and they are exposed as public final fields.
 */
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
  public final MaterialButton buttonCancel;

  /**
   * Typed as a plain Button rather than MaterialButton, so callers get only Button methods on it
   * without a cast.
   */
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, Button buttonSave, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Holds the single ViewPager2 of a layout as a final field, set once through the protected
 * constructor by a subclass that locates it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding3 extends ViewDataBinding {
  public final androidx.viewpager2.widget.ViewPager2 pager;

  protected PagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}

/*
 * Holds the views of a filter form: three buttons, a search field, a scrolling container and two
 * selection views. A subclass passes the views to the protected constructor, which keeps each one
 * in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.FilterSelectionView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView;
import com.google.android.material.button.MaterialButton;

public abstract class FilterFormBinding extends ViewDataBinding {

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final Button thirdButton;

  public final ClearFocusEditText searchText;

  public final KeyboardControlScrollView scrollView;

  public final FilterSelectionView filterView;

  public final FilterSelectionView sortView;

  /**
   * Stores each view in the field of the same name after the superclass is initialised; filterView
   * and sortView share one type and differ only by their position in the argument list, so
   * swapping those arguments would still compile.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, Button thirdButton,
      ClearFocusEditText searchText, KeyboardControlScrollView scrollView,
      FilterSelectionView filterView, FilterSelectionView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.searchText = searchText;
    this.scrollView = scrollView;
    this.filterView = filterView;
    this.sortView = sortView;
  }
}

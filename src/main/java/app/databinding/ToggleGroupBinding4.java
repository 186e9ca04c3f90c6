/*
 * Abstract holder for a toggle group of four buttons and a fragment container; a concrete binding
 * supplies the views once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding4 extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final FragmentContainerView fragmentContainer;

  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * The four buttons and the toggle group are passed as separate references, so each can be
   * reached without a view lookup.
   */
  protected ToggleGroupBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      MaterialButton fourthButton, FragmentContainerView fragmentContainer,
      MaterialButtonToggleGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fragmentContainer = fragmentContainer;
    this.toggleGroup = toggleGroup;
  }
}

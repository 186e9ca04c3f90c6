/*
 * Abstract holder for a layout with a filter button, a fragment container and a title text; a
 * concrete binding supplies the views and the base class handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentButtonBinding extends ViewDataBinding {
  public final MaterialButton buttonFilter;

  public final FragmentContainerView fragmentContainer;

  public final TextView titleText;

  /**
   * The button arrives as actionButton but is stored in buttonFilter.
   */
  protected FragmentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, FragmentContainerView fragmentContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = actionButton;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
  }
}

/*
 * Abstract holder for a layout with filter and sort buttons, a switch, title and message texts, a
 * fragment container and a constraint layout; a concrete binding supplies all seven views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class ToggleSwitchBinding extends ViewDataBinding {
  public final MaterialButton buttonFilter;

  public final MaterialButton buttonSort;

  public final FragmentContainerView fragmentContainer;

  /**
   * The constraint layout is exposed as a public field alongside the child views.
   */
  public final ConstraintLayout rootLayout;

  public final SwipeDisabledSwitch switchView;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Every argument is stored unchanged in the final field of the same name.
   */
  protected ToggleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFilter, MaterialButton buttonSort,
      FragmentContainerView fragmentContainer, ConstraintLayout rootLayout,
      SwipeDisabledSwitch switchView, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.fragmentContainer = fragmentContainer;
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}

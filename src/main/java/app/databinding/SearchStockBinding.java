/*
 * Holds final references to the views of one inflated layout and the view model that layout is
 * bound to. A concrete subclass resolves eleven views, passes them to the protected constructor,
 * and implements setViewModel; mViewModel is protected so that implementation can keep the model
 * it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.search.stock.SearchStockContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchStockBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final FragmentContainerView fragmentContainer;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ClearFocusEditText searchInput;

  public final ArrowNavRecyclerView resultList;

  public final SwipeDisabledSwitch toggleSwitch;

  public final TextInputLayout inputLayout;

  public final TextView statusText;

  public final ViewAnimator stateAnimator;

  /**
   * The constructor never sets this field, so it stays null until a subclass assigns it.
   */
  protected SearchStockContainerViewModel mViewModel;

  /**
   * The two MaterialButton and two LinearLayout parameters are positional, so swapping either pair
   * still compiles but wires the wrong view into each field.
   */
  protected SearchStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton,
      FragmentContainerView fragmentContainer, LinearLayout leftLayout, LinearLayout rightLayout,
      ClearFocusEditText searchInput, ArrowNavRecyclerView resultList,
      SwipeDisabledSwitch toggleSwitch, TextInputLayout inputLayout, TextView statusText,
      ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fragmentContainer = fragmentContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.toggleSwitch = toggleSwitch;
    this.inputLayout = inputLayout;
    this.statusText = statusText;
    this.stateAnimator = stateAnimator;
  }

  /**
   * Abstract, so the binding declares the view model variable while the concrete subclass decides
   * how the model is applied to the views.
   */
  public abstract void setViewModel(SearchStockContainerViewModel viewModel);
}

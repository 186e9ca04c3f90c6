/*
 * Holds a layout's buttons, error view, fragment container and view animator, plus a view model
 * slot, as fields assigned once. A concrete subclass passes the views it found to the protected
 * constructor in that constructor's parameter order. It also implements setViewModel to store the
 * model in mViewModel. The class has no binding logic of its own, and getViewModel returns
 * whatever the subclass last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.market.rankings.DalbeRenContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class DalbeRenBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  protected DalbeRenContainerViewModel mViewModel;

  public final MaterialButton buttonVolume;

  public final MaterialButton buttonTradingValue;

  public final MaterialButton buttonBuyingDecrease;

  public final MaterialButton buttonBuyingIncrease;

  public final MaterialButton buttonSellingIncrease;

  public final MaterialButton buttonSellingDecrease;

  public final MaterialButton buttonReduceRate;

  public final MaterialButton buttonRaiseRate;

  public final MaterialButton buttonWatchList;

  public final ErrorView errorView;

  public final FragmentContainerView fragmentContainer;

  public final ViewAnimator viewAnimator;

  /**
   * The parameter order differs from the field order, since fragmentContainer comes before
   * errorView. Callers must follow this signature, and a swap between same-typed buttons would
   * still compile and land in the wrong field.
   */
  protected DalbeRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonVolume, MaterialButton buttonTradingValue, MaterialButton buttonBuyingDecrease,
      MaterialButton buttonBuyingIncrease, MaterialButton buttonSellingIncrease, MaterialButton buttonSellingDecrease,
      MaterialButton buttonReduceRate, MaterialButton buttonRaiseRate, MaterialButton buttonWatchList,
      FragmentContainerView fragmentContainer, ErrorView errorView, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVolume = buttonVolume;
    this.buttonTradingValue = buttonTradingValue;
    this.buttonBuyingDecrease = buttonBuyingDecrease;
    this.buttonBuyingIncrease = buttonBuyingIncrease;
    this.buttonSellingIncrease = buttonSellingIncrease;
    this.buttonSellingDecrease = buttonSellingDecrease;
    this.buttonReduceRate = buttonReduceRate;
    this.buttonRaiseRate = buttonRaiseRate;
    this.buttonWatchList = buttonWatchList;
    this.fragmentContainer = fragmentContainer;
    this.errorView = errorView;
    this.viewAnimator = viewAnimator;
  }

  public DalbeRenContainerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(DalbeRenContainerViewModel viewModel);
}

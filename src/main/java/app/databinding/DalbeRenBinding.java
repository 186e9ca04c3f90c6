package app.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.market.rankings.DalbeRenContainerViewModel;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class DalbeRenBinding extends ViewDataBinding {
  protected DalbeRenContainerViewModel mViewModel;

  public final MaterialButton eighthButton;

  public final MaterialButton fifthButton;

  public final MaterialButton firstButton;

  public final MaterialButton fourthButton;

  public final MaterialButton ninthButton;

  public final MaterialButton secondButton;

  public final MaterialButton seventhButton;

  public final MaterialButton sixthButton;

  public final MaterialButton thirdButton;

  public final ErrorView errorView;

  public final FragmentContainerView fragmentContainer;

  public final ViewAnimator viewAnimator;

  protected DalbeRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton eighthButton, MaterialButton fifthButton, MaterialButton firstButton,
      MaterialButton fourthButton, MaterialButton ninthButton, MaterialButton secondButton,
      MaterialButton seventhButton, MaterialButton sixthButton, MaterialButton thirdButton,
      FragmentContainerView fragmentContainer, ErrorView errorView, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eighthButton = eighthButton;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.ninthButton = ninthButton;
    this.secondButton = secondButton;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.thirdButton = thirdButton;
    this.fragmentContainer = fragmentContainer;
    this.errorView = errorView;
    this.viewAnimator = viewAnimator;
  }

  public abstract void setViewModel(DalbeRenContainerViewModel viewModel);
}

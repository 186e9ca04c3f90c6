package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.HistoryActionHeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class HistoryActionBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  public final MaterialButton fifthButton;

  public final MaterialButton sixthButton;

  public final MaterialButton seventhButton;

  public final MaterialButton eighthButton;

  public final MaterialButton ninthButton;

  public final MaterialButton tenthButton;

  public final MaterialButton actionButton;

  public final FrameLayout contentFrame;

  public final ErrorView errorView;

  public final HistoryActionHeaderView historyActionHeader;

  public final AppCompatImageView headerIcon;

  public final ViewAnimator stateAnimator;

  protected HistoryActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      MaterialButton fourthButton, MaterialButton fifthButton, MaterialButton sixthButton,
      MaterialButton seventhButton, MaterialButton eighthButton, MaterialButton ninthButton,
      MaterialButton tenthButton, MaterialButton actionButton, FrameLayout contentFrame,
      ErrorView errorView, HistoryActionHeaderView historyActionHeader,
      AppCompatImageView headerIcon, ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.historyActionHeader = historyActionHeader;
    this.headerIcon = headerIcon;
    this.stateAnimator = stateAnimator;
  }
}

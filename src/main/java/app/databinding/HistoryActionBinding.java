/*
 * Holds typed, final references to the views of one inflated layout: eleven MaterialButtons, a
 * FrameLayout, an ErrorView, a header view, a caution image and a ViewAnimator. A concrete
 * subclass resolves these views and passes them to the protected constructor, which stores each
 * one unchanged; nothing here reads or updates them afterwards.
 */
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
  public final MaterialButton buttonBrandInfo;

  public final MaterialButton buttonCancel;

  public final MaterialButton buttonChange;

  public final MaterialButton buttonClose;

  public final MaterialButton buttonInfo;

  public final MaterialButton buttonOrder;

  public final MaterialButton buttonOrderAllPositions;

  public final MaterialButton buttonOrderByManually;

  public final MaterialButton buttonOrderTargetPosition;

  public final MaterialButton buttonSellOrder;

  public final MaterialButton buttonStockLendingSetting;

  public final FrameLayout contentFrame;

  public final ErrorView errorView;

  public final HistoryActionHeaderView historyActionHeader;

  public final AppCompatImageView imageCaution;

  /**
   * A ViewAnimator shows one child at a time, so code using this binding switches what is visible
   * by changing its displayed child.
   */
  public final ViewAnimator stateAnimator;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments must come in the declared order, because each is assigned to the
   * field of the same name and the eleven buttons share one type, so a swap would still compile.
   */
  protected HistoryActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBrandInfo, MaterialButton buttonCancel, MaterialButton buttonChange,
      MaterialButton buttonClose, MaterialButton buttonInfo, MaterialButton buttonOrder,
      MaterialButton buttonOrderAllPositions, MaterialButton buttonOrderByManually, MaterialButton buttonOrderTargetPosition,
      MaterialButton buttonSellOrder, MaterialButton buttonStockLendingSetting, FrameLayout contentFrame,
      ErrorView errorView, HistoryActionHeaderView historyActionHeader,
      AppCompatImageView imageCaution, ViewAnimator stateAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBrandInfo = buttonBrandInfo;
    this.buttonCancel = buttonCancel;
    this.buttonChange = buttonChange;
    this.buttonClose = buttonClose;
    this.buttonInfo = buttonInfo;
    this.buttonOrder = buttonOrder;
    this.buttonOrderAllPositions = buttonOrderAllPositions;
    this.buttonOrderByManually = buttonOrderByManually;
    this.buttonOrderTargetPosition = buttonOrderTargetPosition;
    this.buttonSellOrder = buttonSellOrder;
    this.buttonStockLendingSetting = buttonStockLendingSetting;
    this.contentFrame = contentFrame;
    this.errorView = errorView;
    this.historyActionHeader = historyActionHeader;
    this.imageCaution = imageCaution;
    this.stateAnimator = stateAnimator;
  }
}

/*
 * Abstract holder for one BuySellView and thirteen TextViews. A subclass hands them in through the
 * protected constructor, and they are kept as public final fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellBinding11 extends ViewDataBinding {
  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final BuySellView buySellView;

  @NonNull
  public final TextView marketNameText;

  @NonNull
  public final TextView rentariaAmountText;

  @NonNull
  public final TextView rentariaNumberText;

  @NonNull
  public final TextView rentariaPriceAmountText;

  @NonNull
  public final TextView rentariaPriceText;

  @NonNull
  public final TextView rentariaTimeText;

  @NonNull
  public final TextView rentariaTypeText;

  @NonNull
  public final TextView stockCodeText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView textDeliveryMoney;

  @NonNull
  public final TextView tradeTypeText;

  /**
   * The BuySellView is the first parameter, although accountTypeText is the first field. The
   * thirteen TextView parameters all share one type, so the compiler cannot catch two of them
   * being swapped. For example, swapping stockCodeText and stockNameText would make a caller who
   * writes to stockCodeText change the other view.
   */
  protected BuySellBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      BuySellView buySellView, TextView accountTypeText, TextView deliveryDateText, TextView marketNameText,
      TextView rentariaAmountText, TextView rentariaNumberText, TextView rentariaPriceAmountText, TextView rentariaPriceText,
      TextView rentariaTimeText, TextView rentariaTypeText, TextView stockCodeText, TextView stockNameText,
      TextView textDeliveryMoney, TextView tradeTypeText) {
    // Java requires the superclass call before the field assignments. No field is read during
    // construction, so the order of the assignments after it does not matter.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTypeText = accountTypeText;
    this.deliveryDateText = deliveryDateText;
    this.buySellView = buySellView;
    this.marketNameText = marketNameText;
    this.rentariaAmountText = rentariaAmountText;
    this.rentariaNumberText = rentariaNumberText;
    this.rentariaPriceAmountText = rentariaPriceAmountText;
    this.rentariaPriceText = rentariaPriceText;
    this.rentariaTimeText = rentariaTimeText;
    this.rentariaTypeText = rentariaTypeText;
    this.stockCodeText = stockCodeText;
    this.stockNameText = stockNameText;
    this.textDeliveryMoney = textDeliveryMoney;
    this.tradeTypeText = tradeTypeText;
  }
}

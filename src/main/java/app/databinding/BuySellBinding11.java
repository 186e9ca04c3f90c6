package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public abstract class BuySellBinding11 extends ViewDataBinding {
  @NonNull
  public final TextView buyLabel;

  @NonNull
  public final TextView bidPrice;

  @NonNull
  public final BuySellView buySellBar;

  @NonNull
  public final TextView askPrice;

  @NonNull
  public final TextView askLabel;

  @NonNull
  public final TextView askQuantity;

  @NonNull
  public final TextView changeRate;

  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView bidQuantity;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView volume;

  protected BuySellBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      BuySellView buySellBar, TextView buyLabel, TextView bidPrice, TextView askPrice,
      TextView askLabel, TextView askQuantity, TextView changeRate, TextView closePrice,
      TextView bidQuantity, TextView highPrice, TextView lastPrice, TextView lowPrice,
      TextView openPrice, TextView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLabel = buyLabel;
    this.bidPrice = bidPrice;
    this.buySellBar = buySellBar;
    this.askPrice = askPrice;
    this.askLabel = askLabel;
    this.askQuantity = askQuantity;
    this.changeRate = changeRate;
    this.closePrice = closePrice;
    this.bidQuantity = bidQuantity;
    this.highPrice = highPrice;
    this.lastPrice = lastPrice;
    this.lowPrice = lowPrice;
    this.openPrice = openPrice;
    this.volume = volume;
  }
}

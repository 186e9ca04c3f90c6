/*
 * Gathers the views of one screen layout into final public fields: buttons, panels, a card,
 * several container widgets, a list and many TextViews. A subclass finds these views and passes
 * them to the protected constructor, which stores each of them once. Beyond these references the
 * class keeps no state and adds no binding logic, so ViewDataBinding drives all rebinding from the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  public final com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView;

  /**
   * Six MaterialButtons are declared in a row here. Two more, topButton and bottomButton, follow
   * after the side panels, and the constructor takes them in that same order.
   */
  public final com.google.android.material.button.MaterialButton firstButton;

  public final com.google.android.material.button.MaterialButton secondButton;

  public final com.google.android.material.button.MaterialButton thirdButton;

  public final com.google.android.material.button.MaterialButton fourthButton;

  public final com.google.android.material.button.MaterialButton fifthButton;

  public final com.google.android.material.button.MaterialButton sixthButton;

  /**
   * MaterialCardView is a FrameLayout-based card that can hold child views with a card background.
   */
  public final com.google.android.material.card.MaterialCardView summaryCard;

  public final android.widget.LinearLayout leftPanel;

  public final android.widget.LinearLayout rightPanel;

  public final com.google.android.material.button.MaterialButton topButton;

  public final com.google.android.material.button.MaterialButton bottomButton;

  public final android.widget.LinearLayout topPanel;

  public final android.widget.LinearLayout bottomPanel;

  public final com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView;

  /**
   * A ConstraintLayout Guideline draws nothing. It only serves as an anchor that constrained
   * siblings are positioned against.
   */
  public final Guideline guideline;

  public final androidx.appcompat.widget.AppCompatImageView logoImage;

  /**
   * ProgressBar can show either a determinate or an indeterminate progress indicator, depending on
   * how it is configured.
   */
  public final ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView itemList;

  public final com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView chartView;

  /**
   * The androidx.legacy Space is an empty view that takes up layout room without drawing anything.
   */
  public final Space spacer;

  /**
   * SwipeRefreshLayout shows a refresh indicator when its child is pulled down and reports the
   * gesture to any listener that callers set.
   */
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView priceText;

  public final android.widget.TextView changeText;

  public final android.widget.TextView volumeText;

  public final android.widget.TextView highText;

  public final android.widget.TextView lowText;

  public final android.widget.TextView openText;

  public final android.widget.TextView closeText;

  public final android.widget.TextView bidText;

  public final android.widget.TextView askText;

  public final android.widget.TextView dateText;

  public final android.widget.TextView timeText;

  public final android.widget.TextView nameText;

  public final android.widget.TextView codeText;

  public final android.widget.TextView marketText;

  public final android.widget.TextView statusText;

  public final android.widget.TextView valueText;

  public final android.widget.TextView rateText;

  public final android.widget.TextView countText;

  public final android.widget.TextView totalText;

  public final android.widget.TextView noteText;

  public final android.widget.TextView labelText;

  public final android.widget.TextView detailText;

  /**
   * A ViewAnimator displays one child at a time. Callers pick the child by index with
   * setDisplayedChild.
   */
  public final android.widget.ViewAnimator contentAnimator;

  /**
   * dividerView and shadowView are plain Views, so only generic properties such as size,
   * background and visibility apply to them.
   */
  public final android.view.View dividerView;

  public final android.view.View shadowView;

  /**
   * The parameters follow the field order exactly. With 24 TextView parameters in a row, only
   * position tells them apart, so the subclass call must list the views in this sequence or the
   * fields will hold the wrong views without any error.
   */
  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView arrowView,
      com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton,
      com.google.android.material.button.MaterialButton thirdButton,
      com.google.android.material.button.MaterialButton fourthButton,
      com.google.android.material.button.MaterialButton fifthButton,
      com.google.android.material.button.MaterialButton sixthButton,
      com.google.android.material.card.MaterialCardView summaryCard,
      android.widget.LinearLayout leftPanel, android.widget.LinearLayout rightPanel,
      com.google.android.material.button.MaterialButton topButton,
      com.google.android.material.button.MaterialButton bottomButton,
      android.widget.LinearLayout topPanel, android.widget.LinearLayout bottomPanel,
      com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView errorView, Guideline guideline,
      androidx.appcompat.widget.AppCompatImageView logoImage, ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView itemList,
      com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView chartView, Space spacer,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      android.widget.TextView titleText, android.widget.TextView subtitleText,
      android.widget.TextView priceText, android.widget.TextView changeText,
      android.widget.TextView volumeText, android.widget.TextView highText,
      android.widget.TextView lowText, android.widget.TextView openText,
      android.widget.TextView closeText, android.widget.TextView bidText,
      android.widget.TextView askText, android.widget.TextView dateText,
      android.widget.TextView timeText, android.widget.TextView nameText,
      android.widget.TextView codeText, android.widget.TextView marketText,
      android.widget.TextView statusText, android.widget.TextView valueText,
      android.widget.TextView rateText, android.widget.TextView countText,
      android.widget.TextView totalText, android.widget.TextView noteText,
      android.widget.TextView labelText, android.widget.TextView detailText,
      android.widget.ViewAnimator contentAnimator, android.view.View dividerView,
      android.view.View shadowView) {
    // _localFieldCount is forwarded untouched. Every other argument is simply stored in the
    // matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.summaryCard = summaryCard;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topButton = topButton;
    this.bottomButton = bottomButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.errorView = errorView;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.chartView = chartView;
    this.spacer = spacer;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.closeText = closeText;
    this.bidText = bidText;
    this.askText = askText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.marketText = marketText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.rateText = rateText;
    this.countText = countText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.contentAnimator = contentAnimator;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
  }
}

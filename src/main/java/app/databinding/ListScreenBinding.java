/*
 * Holds the views of a list screen: three period buttons inside a toggle group, a header with left
 * and right layouts, a scroll view, an error view, a list inside a refresh layout, several text
 * views, a view animator, a divider and two frame containers. A subclass passes the views to the
 * protected constructor, which keeps each one in a public final field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavRecyclerView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.CustomSwipeRefreshLayout;
import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SideShadowNavHorizontalScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final MaterialButton buttonDaily;

  public final MaterialButton buttonMonthly;

  public final MaterialButton buttonWeekly;

  public final LinearLayout headerLayout;

  public final FrameLayout contentFrame;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final SideShadowNavHorizontalScrollView navScrollView;

  public final ErrorView errorView;

  public final ArrowNavRecyclerView listView;

  public final CustomSwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView priceText;

  public final TextView changeText;

  public final TextView timeText;

  public final TextView countText;

  public final TextView statusText;

  public final MaterialButtonToggleGroup toggleGroup;

  public final ViewAnimator switcher;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  public final View divider;

  public final FrameLayout containerChartTable;

  public final FrameLayout containerEmptyMessage;

  /**
   * The first three parameters are named tabAllButton, tabMiddleButton and tabSortButton, but they
   * are stored in buttonDaily, buttonMonthly and buttonWeekly by position, so the argument order
   * decides which button each field refers to.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton tabAllButton, MaterialButton tabMiddleButton, MaterialButton tabSortButton,
      LinearLayout headerLayout, FrameLayout contentFrame, LinearLayout leftLayout,
      LinearLayout rightLayout, SideShadowNavHorizontalScrollView navScrollView,
      ErrorView errorView, ArrowNavRecyclerView listView, CustomSwipeRefreshLayout refreshLayout,
      TextView titleText, TextView valueText, TextView priceText, TextView changeText,
      TextView timeText, TextView countText, TextView statusText,
      MaterialButtonToggleGroup toggleGroup, ViewAnimator switcher, View divider,
      FrameLayout containerChartTable, FrameLayout containerEmptyMessage) {
    // Initialises the superclass before the fields are assigned, as the language requires; every
    // other parameter is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDaily = tabAllButton;
    this.buttonMonthly = tabMiddleButton;
    this.buttonWeekly = tabSortButton;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.navScrollView = navScrollView;
    this.errorView = errorView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.toggleGroup = toggleGroup;
    this.switcher = switcher;
    this.divider = divider;
    this.containerChartTable = containerChartTable;
    this.containerEmptyMessage = containerEmptyMessage;
  }
}

/*
 * Holds a screen layout's views as public final fields: buttons, a card, header and row layouts,
 * recycler views, a swipe-refresh layout, numbered text views, a view animator, and several frame
 * containers and text views. A concrete subclass finds these views and passes them to the
 * protected constructor. That constructor forwards the binding component, root and local field
 * count to ViewDataBinding and then assigns each field once. No variables, listeners or dirty
 * state live here, so all binding logic belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RankingsBinding extends ViewDataBinding {
  /**
   * Each field refers to a view inside the root passed in and stays fixed for the binding's
   * lifetime.
   */
  public final MaterialButton buttonAgreementInfo;

  public final MaterialButton buttonMessages;

  public final MaterialButton buttonIncidentIntent3134;

  public final MaterialButton buttonIncidentIntent3233;

  public final MaterialCardView cardView;

  public final ErrorView errorView;

  public final LinearLayout headerLayout;

  public final LinearLayout rowLayoutFour;

  public final LinearLayout rowLayoutOne;

  public final LinearLayout rowLayoutThree;

  public final LinearLayout rowLayoutTwo;

  public final RecyclerView rvBanners;

  public final RecyclerView recyclerSecond;

  public final RecyclerView recyclerThird;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textEighth;

  public final TextView textFifth;

  public final TextView textFirst;

  public final TextView textFourth;

  public final TextView textNinth;

  public final TextView textSecond;

  public final TextView textSeventh;

  public final TextView textSixth;

  public final TextView textThird;

  public final ViewAnimator viewAnimator;
  /**
   * These fields are written with fully qualified types but are ordinary view references. They are
   * filled by the last eight constructor arguments.
   */
  public final android.widget.FrameLayout containerMessage;
  public final android.widget.TextView textEvalGainLoss;
  public final android.widget.TextView textEvalGainLossUnit;
  public final android.widget.FrameLayout containerTateYoryoku;
  public final android.widget.FrameLayout containerNisaYoryoku;
  public final android.widget.TextView textNisaYoryokuUnit;
  public final android.widget.FrameLayout containerDepositRatio;
  public final android.widget.FrameLayout containerReassuranceStatus;

  /**
   * Arguments follow this signature's order, not the field declaration order.
   * buttonIncidentIntent3134 and buttonIncidentIntent3233 come before buttonMessages, headerLayout
   * comes before cardView, and the frame containers and extra text views come last. A subclass
   * must pass views in exactly this sequence. Because many views share a type, a swapped argument
   * compiles and binds the wrong view.
   */
  protected RankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAgreementInfo, MaterialButton buttonIncidentIntent3134, MaterialButton buttonIncidentIntent3233,
      MaterialButton buttonMessages, LinearLayout headerLayout, MaterialCardView cardView,
      LinearLayout rowLayoutOne, LinearLayout rowLayoutTwo, LinearLayout rowLayoutThree,
      LinearLayout rowLayoutFour, ErrorView errorView, RecyclerView rvBanners,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, SwipeRefreshLayout refreshLayout,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      TextView textNinth, ViewAnimator viewAnimator, android.widget.FrameLayout containerMessage, android.widget.TextView textEvalGainLoss, android.widget.TextView textEvalGainLossUnit, android.widget.FrameLayout containerTateYoryoku, android.widget.FrameLayout containerNisaYoryoku, android.widget.TextView textNisaYoryokuUnit, android.widget.FrameLayout containerDepositRatio, android.widget.FrameLayout containerReassuranceStatus) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // register. The views themselves are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgreementInfo = buttonAgreementInfo;
    this.buttonIncidentIntent3134 = buttonIncidentIntent3134;
    this.buttonIncidentIntent3233 = buttonIncidentIntent3233;
    this.buttonMessages = buttonMessages;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.errorView = errorView;
    this.rvBanners = rvBanners;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.refreshLayout = refreshLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.viewAnimator = viewAnimator;
    this.containerMessage = containerMessage;
    this.textEvalGainLoss = textEvalGainLoss;
    this.textEvalGainLossUnit = textEvalGainLossUnit;
    this.containerTateYoryoku = containerTateYoryoku;
    this.containerNisaYoryoku = containerNisaYoryoku;
    this.textNisaYoryokuUnit = textNisaYoryokuUnit;
    this.containerDepositRatio = containerDepositRatio;
    this.containerReassuranceStatus = containerReassuranceStatus;
  }
}

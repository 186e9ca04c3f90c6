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
  public final MaterialButton firstButton;

  public final MaterialButton fourthButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialCardView cardView;

  public final ErrorView errorView;

  public final LinearLayout headerLayout;

  public final LinearLayout rowLayoutFour;

  public final LinearLayout rowLayoutOne;

  public final LinearLayout rowLayoutThree;

  public final LinearLayout rowLayoutTwo;

  public final RecyclerView recyclerFirst;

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

  protected RankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      MaterialButton fourthButton, LinearLayout headerLayout, MaterialCardView cardView,
      LinearLayout rowLayoutOne, LinearLayout rowLayoutTwo, LinearLayout rowLayoutThree,
      LinearLayout rowLayoutFour, ErrorView errorView, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, SwipeRefreshLayout refreshLayout,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth,
      TextView textNinth, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutFour = rowLayoutFour;
    this.errorView = errorView;
    this.recyclerFirst = recyclerFirst;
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
  }
}

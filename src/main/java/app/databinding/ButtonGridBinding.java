/*
 * Holds direct references to the views of one layout: a row of buttons, a recycler list, an error
 * view, a title text and a view animator. The class is abstract and its constructor is protected,
 * so a subclass finds the views and passes them in, and each one is kept in a public final field
 * that callers use without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonGridBinding extends ViewDataBinding {

  public final MaterialButton buttonCancel;

  public final MaterialButton buttonClearAll;

  /**
   * Declared as a plain Button, not a MaterialButton, so only Button methods are available on it
   * without a cast.
   */
  public final Button buttonFilter;

  public final MaterialButton buttonD;

  public final MaterialButton buttonE;

  public final MaterialButton buttonF;

  public final MaterialButton buttonG;

  public final MaterialButton buttonH;

  public final MaterialButton buttonI;

  public final MaterialButton buttonJ;

  public final MaterialButton buttonK;

  public final MaterialButton buttonL;

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final ViewAnimator switcher;

  /**
   * Stores each argument in the field of the same name once the superclass is set up; the fields
   * are final, so the references cannot change after construction, and a null argument is stored
   * as null without a check.
   */
  protected ButtonGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonClearAll, Button buttonFilter, MaterialButton buttonD,
      MaterialButton buttonE, MaterialButton buttonF, MaterialButton buttonG,
      MaterialButton buttonH, MaterialButton buttonI, MaterialButton buttonJ,
      MaterialButton buttonK, MaterialButton buttonL, ErrorView errorView,
      RecyclerView recyclerView, TextView titleText, ViewAnimator switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonClearAll = buttonClearAll;
    this.buttonFilter = buttonFilter;
    this.buttonD = buttonD;
    this.buttonE = buttonE;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonH = buttonH;
    this.buttonI = buttonI;
    this.buttonJ = buttonJ;
    this.buttonK = buttonK;
    this.buttonL = buttonL;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.switcher = switcher;
  }
}

/*
 * Abstract holder for a form row with a PIN entry field, a rescue button, a clear button and two
 * switches, all handed in once by a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class SearchFieldBinding extends ViewDataBinding {
  public final MaterialButton buttonTransactionPinRescue;

  public final MaterialButton buttonClear;

  public final ClearFocusEditText editTextTransactionPin;

  public final SwipeDisabledSwitch toggleOne;

  public final SwipeDisabledSwitch toggleTwo;

  /**
   * Arguments map one to one onto the final fields; the two switches arrive as toggleOne, then
   * toggleTwo.
   */
  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTransactionPinRescue, MaterialButton buttonClear, ClearFocusEditText editTextTransactionPin,
      SwipeDisabledSwitch toggleOne, SwipeDisabledSwitch toggleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTransactionPinRescue = buttonTransactionPinRescue;
    this.buttonClear = buttonClear;
    this.editTextTransactionPin = editTextTransactionPin;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
  }
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SwipeDisabledSwitch;
import com.google.android.material.button.MaterialButton;

public abstract class SearchFieldBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton searchButton;

  public final ClearFocusEditText inputText;

  public final SwipeDisabledSwitch firstSwitch;

  public final SwipeDisabledSwitch secondSwitch;

  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton searchButton, ClearFocusEditText inputText,
      SwipeDisabledSwitch firstSwitch, SwipeDisabledSwitch secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.searchButton = searchButton;
    this.inputText = inputText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }
}

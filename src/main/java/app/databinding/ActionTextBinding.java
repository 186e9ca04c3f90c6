package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionTextBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final TextView text;

  protected ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.text = text;
  }
}

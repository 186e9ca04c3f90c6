package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton buttonAdd;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView titleText;

  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAdd,
      androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.TextView subtitleText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

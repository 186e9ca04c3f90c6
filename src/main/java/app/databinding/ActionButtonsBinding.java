/*
 * Holds six views of one layout as final fields, so callers reach them directly instead of
 * searching the view tree. A subclass locates the views and passes them up through the protected
 * constructor, and ViewDataBinding then handles rebinding from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton buttonAdd;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView titleText;

  public final android.widget.ImageView icon;

  public final android.widget.TextView textSubText;

  /**
   * The fields are filled in declaration order. Three of the parameters are TextViews, so a
   * swapped argument would still compile but would store the wrong view in a field.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonAdd,
      androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.TextView subtitleText,
      android.widget.TextView titleText, android.widget.ImageView icon,
      android.widget.TextView textSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.icon = icon;
    this.textSubText = textSubText;
  }
}

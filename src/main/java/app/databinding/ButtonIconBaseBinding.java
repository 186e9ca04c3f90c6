/*
 * Holds the three views of a button-with-icon layout, a material button, an image button and a
 * text label, as public final fields that concrete subclasses fill once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonIconBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView label;

  /**
   * The views arrive already found, so this constructor does no lookup of its own.
   */
  protected ButtonIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, ImageButton iconButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconButton = iconButton;
    this.label = label;
  }
}

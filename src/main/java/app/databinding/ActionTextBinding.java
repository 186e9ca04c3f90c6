/*
 * Holds typed, final references to a MaterialButton and a TextView of one inflated layout; a
 * concrete subclass resolves both views and hands them to the protected constructor, which stores
 * them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionTextBinding extends ViewDataBinding {
  public final MaterialButton buttonEditScreening;

  public final TextView titleText;

  protected ActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonEditScreening, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditScreening = buttonEditScreening;
    this.titleText = titleText;
  }
}

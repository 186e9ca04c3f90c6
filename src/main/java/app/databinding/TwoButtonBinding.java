/*
 * Holds two MaterialButton references in public final fields, which a subclass supplies through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}

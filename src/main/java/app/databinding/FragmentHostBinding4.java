/*
 * Holds two buttons, a fragment container and a spacer from a layout as final fields. A subclass
 * sets them once through the protected constructor, which first forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHostBinding4 extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton buttonCloseAll;

  public final FragmentContainerView fragmentContainer;

  public final Space space;

  protected FragmentHostBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton buttonCloseAll,
      FragmentContainerView fragmentContainer, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.buttonCloseAll = buttonCloseAll;
    this.fragmentContainer = fragmentContainer;
    this.space = space;
  }
}

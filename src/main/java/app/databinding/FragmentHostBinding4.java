package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHostBinding4 extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final FragmentContainerView fragmentContainer;

  public final Space spacer;

  protected FragmentHostBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton,
      FragmentContainerView fragmentContainer, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fragmentContainer = fragmentContainer;
    this.spacer = spacer;
  }
}

/*
 * Binds a layout whose root is a FrameLayout. mapBindings fills four slots, the root plus three
 * views found by id, and the private constructor casts them to a button, a Lottie animation view
 * and a TextView for AnimationBinding. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LottieItemBinding extends app.databinding.AnimationBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final android.widget.FrameLayout mRoot;

  static {
    // The layout has no includes, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296923, 1);
    sViewsWithIds.put(2131297333, 2);
    sViewsWithIds.put(2131296407, 3);
  }

  public LottieItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots are needed: slot 0 for the root and slots 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LottieItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass constructor: the button from slot 3, then the animation
    // view from slot 1, then the text from slot 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the FrameLayout root. Its tag is cleared once mapBindings has located it.
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets one dirty bit so that hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset, because nothing else is bound here.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}

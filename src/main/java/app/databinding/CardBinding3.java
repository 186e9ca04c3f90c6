/*
 * Binds a layout whose only mapped view is a MaterialCardView root, with no variables and no
 * expressions. The public constructor maps the hierarchy into a one-slot array. The private
 * constructor takes the root from slot 0, clears its tag, attaches this binding to it and calls
 * invalidateAll. Rebinding only toggles mDirtyFlags: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardBinding3 extends EmptyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public CardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because sViewsWithIds is null and the root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private CardBinding3(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // initialize
    mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

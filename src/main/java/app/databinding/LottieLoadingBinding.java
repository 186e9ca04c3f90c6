/*
 * Binds a ConstraintLayout root holding a LottieAnimationView, a ProgressBar, a TextView and an
 * ImageView, with no variables. The public constructor maps the hierarchy into five slots keyed by
 * sViewsWithIds. The private one passes slots 4, 1, 2 and 3 to LottieProgressBinding in that
 * order, then tags the root and calls invalidateAll. After construction only mDirtyFlags changes:
 * invalidateAll sets it to 1 and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class LottieLoadingBinding extends LottieProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry pairs a view id with the array slot that mapBindings fills with that view; slots
    // 1 to 4 are each used once, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296923, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(2131297455, 3);
    sViewsWithIds.put(2131296883, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      
      , (android.widget.ImageView) bindings[4]
      
      , (com.airbnb.lottie.LottieAnimationView) bindings[1]
      
      , (android.widget.ProgressBar) bindings[2]
      
      , (android.widget.TextView) bindings[3]
      );
    // initialize
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Comes last so that every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

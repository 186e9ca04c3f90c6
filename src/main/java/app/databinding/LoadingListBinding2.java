/*
 * Binds a list layout that includes a loading layout and has no variables of its own. mapBindings
 * fills a ten-slot array: slot 0 is the root, slot 1 is the view animator that hosts the include,
 * slot 2 is the included LoadingBinding, and slots 3 to 9 are the views with ids. The private
 * constructor passes the views to ListErrorBinding and registers the included binding as a child.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flag and
 * then forward to the child, so the two are rebound, checked and invalidated together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;

public class LoadingListBinding2 extends ListErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that the view in slot 1 holds the layout_loading include, and that the include's
    // binding is placed in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"layout_loading"},
        new int[] {2},
        new int[] {com.fenlazo.kabu.kaburoid.R.layout.layout_loading});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297067, 3);
    sViewsWithIds.put(2131297313, 4);
    sViewsWithIds.put(2131297055, 5);
    sViewsWithIds.put(2131297603, 6);
    sViewsWithIds.put(2131297478, 7);
    sViewsWithIds.put(2131297268, 8);
    sViewsWithIds.put(2131296819, 9);
  }

  private final LoadingBinding loadingBinding;
  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public LoadingListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
    // Lets the included loading layout apply its own pending bindings in the same pass.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty included layout also makes this binding report pending work, even when its own flag
    // is 0.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Invalidates the child before requesting the rebind, so the coming pass refreshes both.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  private  LoadingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (ErrorView) bindings[9]
        , (RecyclerView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ViewAnimator) bindings[1]
        , (View) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (LoadingBinding) bindings[2];
    // Marks the included binding as contained by this one before invalidateAll reaches it below.
    setContainedBinding(this.loadingBinding);
    // switcher is the superclass field filled from slot 1, and its tag is cleared like the root's.
    this.switcher.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Binds a LinearLayout root holding a WebView, a ProgressBar, an error LinearLayout, and retry and
 * close buttons, with no variables. The public constructor maps the hierarchy into six slots keyed
 * by sViewsWithIds. The private one passes them to WebBinding in reverse slot order, 5 down to 1.
 * Tagging the root and calling invalidateAll finish construction; after that only mDirtyFlags
 * changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class WebViewBinding2 extends WebBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.errorLayout, 3);
    sViewsWithIds.put(R.id.btnRetry, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5, which R.id.btnClose uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private WebViewBinding2(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is cast to MaterialButton but slot 4 only to Button, so the close view must be a
    // MaterialButton while the retry view may be any Button.
    super(bindingComponent, root, 0
      
      , (com.google.android.material.button.MaterialButton) bindings[5]
      
      , (android.widget.Button) bindings[4]
      
      , (android.widget.LinearLayout) bindings[3]
      
      , (android.widget.ProgressBar) bindings[2]
      
      , (android.webkit.WebView) bindings[1]
      );
    // initialize
    mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

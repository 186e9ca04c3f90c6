/*
 * Binds a web page screen to WebLoadingBaseBinding, covering a WebView, a ProgressBar, a
 * LinearLayout, a Button and a MaterialButton under a root LinearLayout. mapBindings fills six
 * slots from sViewsWithIds, and the constructor passes them to the parent in reverse slot order.
 * The layout has no variables, so a binding pass only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class WebViewBinding extends WebLoadingBaseBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weblink_web_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.access_error, 3);
        sViewsWithIds.put(R.id.error_message, 4);
        sViewsWithIds.put(2131296407, 5);
    }
    // views
    private final LinearLayout mRoot;
    /**
     * The initial -1L keeps hasPendingBindings true until the first executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reverse order: slot 5 first, then 4, 3, 2 and 1. Changing an id's slot in sViewsWithIds
        // requires changing the matching cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout whose root is a LinearLayout holding one SlowStartProgressBar, and supplies that
 * bar to LoadingBinding. mapBindings fills a two-slot array: slot 1 holds R.id.progress_bar and
 * slot 0 holds the root, which is kept in mRoot. The binding is made dirty at construction and a
 * rebind is scheduled, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;
import com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar;

public class ProgressBinding2 extends LoadingBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    // views
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to SlowStartProgressBar throws ClassCastException if the view with that id has
        // a different type.
        super(bindingComponent, root, 0
            , (SlowStartProgressBar) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing the root's plain tag before setRootTag leaves the binding as the only reference
        // attached to the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the single bit this binding uses.
                // hasPendingBindings stays true until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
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
}

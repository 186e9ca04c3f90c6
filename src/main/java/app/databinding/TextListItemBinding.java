/*
 * Binds a linear layout of four text views and three plain views for the FourLabelBinding
 * superclass. mapBindings fills eight slots: the root at 0 by tag and the rest by id. The
 * constructor hands over the three plain views first and the four text views after them. No
 * variables exist, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.R;

public class TextListItemBinding extends FourLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Text views take the odd slots 1, 3, 5 and 7, and the plain views take the even slots 2,
        // 4 and 6.
        sViewsWithIds.put(R.id._top2, 1);
        sViewsWithIds.put(R.id.end1, 2);
        sViewsWithIds.put(R.id.label2, 3);
        sViewsWithIds.put(R.id.end2, 4);
        // The fully qualified R is the same class as the imported one, so this entry behaves like
        // the rest.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text2, 5);
        sViewsWithIds.put(R.id.end3, 6);
        sViewsWithIds.put(R.id.text3, 7);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public TextListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after the reference is kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

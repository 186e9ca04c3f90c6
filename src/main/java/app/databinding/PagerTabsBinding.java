/*
 * Concrete binding for a LinearLayout root containing four MaterialButtons, a TextView and a
 * ViewPager2, supplying PagerButtonsBinding. mapBindings fills seven slots, with the root at 0 and
 * six id-mapped views at 1–6. The private constructor passes them in the superclass's order and
 * then schedules a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public class PagerTabsBinding extends PagerButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public PagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the ViewPager2 sits in slot 1, the first id map entry, yet it is the last
        // argument.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (MaterialButton) bindings[6], (TextView) bindings[3], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to its slot; the count of 7 passed to mapBindings covers these
        // six slots plus the root.
        sparseIntArray.put(2131297614, 1);
        sViewsWithIds.put(2131296523, 2);
        sViewsWithIds.put(2131297411, 3);
        sViewsWithIds.put(2131296493, 4);
        sViewsWithIds.put(2131296385, 5);
        sViewsWithIds.put(2131296575, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout rooted at a FrameLayout that contains a ViewAnimator holding the layout_loading
 * include. It passes eleven MaterialButtons, a FrameLayout, an ErrorView, a
 * HistoryActionHeaderView, an image view and the ViewAnimator up to HistoryActionBinding.
 * mapBindings fills 18 slots: the root at 0, the ViewAnimator at 1, the included LoadingBinding at
 * 2, and the id-mapped views at 3 to 17. There are no variables or observed fields. The dirty flag
 * only records that a rebind is due, and every invalidate, pending check and execution is also
 * applied to the loading child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.HistoryActionHeaderView;
import com.google.android.material.button.MaterialButton;

public class HistoryActionBinding2 extends HistoryActionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 18 here and the 18 in mapBindings must agree. The include's slot 2 must not collide
        // with any slot in sViewsWithIds, which starts at 3.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {2131493085});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296859, 3);
        sViewsWithIds.put(2131296544, 4);
        sViewsWithIds.put(2131296701, 5);
        sViewsWithIds.put(2131296503, 6);
        sViewsWithIds.put(2131296507, 7);
        sViewsWithIds.put(2131296504, 8);
        sViewsWithIds.put(2131296399, 9);
        sViewsWithIds.put(2131296395, 10);
        sViewsWithIds.put(2131296502, 11);
        sViewsWithIds.put(2131296455, 12);
        sViewsWithIds.put(2131296878, 13);
        sViewsWithIds.put(2131296567, 14);
        sViewsWithIds.put(2131296390, 15);
        sViewsWithIds.put(2131296819, 16);
        sViewsWithIds.put(2131296407, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final LoadingBinding loadingLayout;

    public HistoryActionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HistoryActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first button comes
        // from slot 15 and the ViewAnimator from slot 1. If the slots are renumbered, this list
        // must be updated to keep every cast valid.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[17]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[14]
            , (FrameLayout) bindings[5]
            , (ErrorView) bindings[16]
            , (HistoryActionHeaderView) bindings[3]
            , (AppCompatImageView) bindings[13]
            , (ViewAnimator) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingBinding) bindings[2];
        setContainedBinding(loadingLayout);
        this.stateAnimator.setTag(null);
        setRootTag(root);
        // invalidateAll runs last because it calls loadingLayout.invalidateAll; calling it before
        // loadingLayout is assigned would dereference null.
        invalidateAll();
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
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // 0x1 replaces the all-ones starting value, so hasPendingBindings stays true until
        // executeBindings clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

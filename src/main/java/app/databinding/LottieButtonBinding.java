/*
 * Binds a layout with a FrameLayout root holding two material buttons, an animation view and two
 * text views. The public constructor maps the root and five id-matched views into a six-slot array
 * once and hands the five non-root views to the superclass. Nothing else is bound, so the class
 * only tracks whether a rebind is pending, through its dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LottieButtonBinding extends LottieButtonsBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297478, 1);
        sViewsWithIds.put(2131296923, 2);
        sViewsWithIds.put(2131297464, 3);
        sViewsWithIds.put(2131296407, 4);
        sViewsWithIds.put(2131296445, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LottieButtonBinding(
            @Nullable
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            View root)
    {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LottieButtonBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // The order is 4, 5, 2, 3, 1, matching the superclass constructor's parameters; the view
        // types are fixed by these casts.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        // Sets no view values and only clears the flag, so hasPendingBindings turns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a LinearLayout-rooted layout that has a back button, a fragment container and a card to
 * CardFragmentBinding, with no data variables. mapBindings places seven id-mapped views in slots 1
 * to 7, and the private constructor casts each one to its widget type before passing it up.
 * mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets it,
 * executeBindings resets it to zero without touching any view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class CardFragmentBinding2 extends CardFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_back, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.conatiner_root, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets all bits, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public CardFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 8 covers the seven ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout at that id; a mismatch, such as a
        // plain Button at R.id.button_back, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once the root tag is set, which schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Collects the views of a layout rooted in a MaterialCardView. It places four id-bearing views in
 * slots 1 to 4 and passes two ImageViews and two TextViews to AbstractTwoImageTwoTextBinding.
 * Nothing is bound, so the binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class ImageCardBinding extends AbstractTwoImageTwoTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot. The constructor's casts rely on these slots; for
        // example, slot 2 must hold an ImageView or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296897, 1);
        sViewsWithIds.put(2131296888, 2);
        sViewsWithIds.put(2131297461, 3);
        sViewsWithIds.put(2131297459, 4);
    }

    // views
    @NonNull
    private final MaterialCardView boundView0;
    private long mDirtyFlags = -1L;

    // Methods

    public ImageCardBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: the root at 0 plus the four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slots are passed in base class order: 2 and 1 as images, 4 and 3 as texts.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        // Slot 0 is the root card, whose tag is cleared once it has been picked out.
        this.boundView0 = (MaterialCardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and requests the first pass, which clears it again.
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
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

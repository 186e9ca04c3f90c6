/*
 * Binds a card info layout that has no variables. The public constructor maps seven views from the
 * root, the private one casts them into CardInfoBinding's fields, and invalidateAll schedules one
 * pass. executeBindings only clears the dirty bit, since nothing is copied into the views.
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class MaterialCardBinding extends CardInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131297356, 1);
        ids.put(2131297511, 2);
        ids.put(2131297309, 3);
        ids.put(2131296684, 4);
        ids.put(2131297323, 5);
        ids.put(2131296876, 6);
    }

    /**
     * -1L makes hasPendingBindings true from construction. invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: 0 is the MaterialCardView root, and 1 to 6 come from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Only the root's tag is cleared; setRootTag then ties this binding to the root view.
        this.cardView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

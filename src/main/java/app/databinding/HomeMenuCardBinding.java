/*
 * Binds a home menu card layout that has no binding variables. The constructor maps seven views
 * from the inflated tree, hands them to HomeMenuBinding and requests one rebind. Because nothing
 * is observed, executeBindings only clears the dirty bit and setVariable rejects every id.
 * hasPendingBindings is true only between an invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView;
import com.fenlazo.kabu.kaburoid.ui.share.widget.HomeMenuCardView;

public class HomeMenuCardBinding extends HomeMenuBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(2131296650, 1);
        ids.put(2131296887, 2);
        ids.put(2131297384, 3);
        ids.put(2131296344, 4);
        ids.put(2131296878, 5);
        ids.put(2131296882, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;

    public HomeMenuCardBinding(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: index 0 is the root card view and indexes 1 to 6 come from the id
        // table. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HomeMenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BadgeView) bindings[4]
            , (HomeMenuCardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
        );
        // The root card's tag is cleared before setRootTag stores this binding on the root view.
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
        // Returns false for every id, because this binding tracks no observable fields.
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

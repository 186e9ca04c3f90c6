/*
 * Wraps a LinearLayout root holding a BuySellView and two text views, with no variables and no
 * observed data. The public constructor locates the three children by id through mapBindings. The
 * private constructor passes them to the superclass, keeps the root and requests the first rebind.
 * executeBindings writes nothing and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView;

public class BuySellBinding7 extends BuySellBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three child ids to slots 1 to 3; the root sits at slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    /**
     * Pending from creation (-1), set to 1 by invalidateAll and cleared by executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296599, 1);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 2);
        sViewsWithIds.put(2131297464, 3);
    }

    public BuySellBinding7(final DataBindingComponent bindingComponent, final View root) {
        // Array size 4 gives the root plus the three registered children a slot each.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override protected boolean onFieldChange(final int index, final Object source, final int id) {
        return false;
    }

    @Override protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private BuySellBinding7(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts follow the view classes in the layout; a mismatch throws ClassCastException
        // when this binding is created.
        super(bindingComponent, root, 0
                , (BuySellView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The root is not a superclass parameter, so it is held here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

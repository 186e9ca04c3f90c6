/*
 * Maps a FrameLayout-rooted layout whose fifteen id-mapped views, one BuySellView and fourteen
 * TextViews, feed BuySellBindingBase. The public constructor scans the tree once into a 16-slot
 * array. The private constructor casts each slot into the parent's constructor in the order that
 * constructor declares, which differs from the slot order. With no variables, observable fields or
 * includes, the remaining methods only manage a single dirty bit that triggers an empty rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class BuySellBinding12 extends BuySellBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297461, 1);
        viewIdMap.put(2131297459, 2);
        viewIdMap.put(2131297378, 3);
        viewIdMap.put(2131296599, 4);
        viewIdMap.put(2131297413, 5);
        viewIdMap.put(2131297467, 6);
        viewIdMap.put(2131297406, 7);
        viewIdMap.put(2131297309, 8);
        viewIdMap.put(2131297334, 9);
        viewIdMap.put(2131297471, 10);
        viewIdMap.put(2131297503, 11);
        viewIdMap.put(2131297241, 12);
        viewIdMap.put(2131297410, 13);
        viewIdMap.put(2131297468, 14);
        viewIdMap.put(2131297431, 15);
    }
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public BuySellBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 16 covers slot 0 for the root plus slots 1 to 15 from viewIdMap; it
        // must stay above the largest index in that map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16
                , includes, viewIdMap));
    }
    private BuySellBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slot numbers: for
        // example, the second argument is slot 12 and the fourth is slot 9.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BuySellView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole rebind; nothing is written to the views.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

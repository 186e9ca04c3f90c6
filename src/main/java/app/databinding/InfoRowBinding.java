/*
 * Maps a LinearLayout row with two nested LinearLayouts and five TextViews into SummaryBinding2,
 * with no variables, includes or observable fields. The public constructor fills an 8-slot array
 * once through mapBindings. The private one casts the slots in the parent's order, after which
 * only a single dirty bit is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class InfoRowBinding extends SummaryBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 and 4 are the nested LinearLayouts; slots 2, 3, 5, 6 and 7 are the TextViews.
        viewIdMap.put(2131296743, 1);
        viewIdMap.put(2131297487, 2);
        viewIdMap.put(2131297488, 3);
        viewIdMap.put(2131296667, 4);
        viewIdMap.put(2131297269, 5);
        viewIdMap.put(2131297270, 6);
        viewIdMap.put(2131297271, 7);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public InfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and slots 1 to 7 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , includes, viewIdMap));
    }
    private InfoRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that a first rebind is scheduled.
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
            // Any non-zero value, including the initial -1, means bindings are pending.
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
        // Nothing is bound from code; clearing the flag completes the rebind.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

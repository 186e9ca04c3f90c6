/*
 * Maps a LinearLayout-rooted layout onto the typed view fields of AlertPanelBinding, including a
 * ViewAnimator that hosts an included loading layout. The public constructor scans the view tree
 * once through mapBindings into an 18-slot array. The private constructor casts each slot to its
 * field and adopts the included LoadingBinding. Invalidation, pending checks and execution each
 * forward to that child, so the nested layout refreshes together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class AlertScreenBinding extends AlertPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Eighteen slots: 0 is the root, 1 the ViewAnimator holding the include, 2 the included
        // binding, and 3 to 17 the fifteen views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(
            1
            , new String[] {"layout_loading"}
            , new int[] {2}
            , new int[] {2131493085});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296327, 3);
        viewIdMap.put(2131296819, 4);
        viewIdMap.put(2131296728, 5);
        viewIdMap.put(2131297453, 6);
        viewIdMap.put(2131297419, 7);
        viewIdMap.put(2131297535, 8);
        viewIdMap.put(2131297441, 9);
        viewIdMap.put(2131297336, 10);
        viewIdMap.put(2131296729, 11);
        viewIdMap.put(2131296502, 12);
        viewIdMap.put(2131296524, 13);
        viewIdMap.put(2131296448, 14);
        viewIdMap.put(2131296698, 15);
        viewIdMap.put(2131296593, 16);
        viewIdMap.put(2131296473, 17);
    }
    private final LinearLayout rootLayout;
    private final LoadingBinding loadingInclude;

    /**
     * Starts at -1, with every bit set, so the binding reads as dirty; the constructor's
     * invalidateAll then sets just bit 0, the only bit used.
     */
    private long dirtyFlags = -1;
    public AlertScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18
                , includes, viewIdMap));
    }
    private AlertScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.AlertPanelView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and slot 1 are absent from viewIdMap and are found by tag, so their tags are
        // cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.loadingInclude = (LoadingBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingInclude);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // A full invalidation also marks the loading layout dirty before the rebind is scheduled.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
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
            dirtyFlags = 0x0L;
        }
        // Nothing of its own is bound; the only work is running the included layout's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Maps a ConstraintLayout-rooted layout with eleven id-mapped views, among them material buttons,
 * a fragment container, two frame layouts and a toggle group, into the fields of
 * BadgeToggleBinding. The public constructor gathers the views once through mapBindings into a
 * 12-slot array, and the private one casts each slot. After that the runtime only flips a single
 * dirty bit, because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ButtonPanelBinding extends BadgeToggleBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131296650, 1);
        viewIdMap.put(2131296666, 2);
        viewIdMap.put(2131297553, 3);
        viewIdMap.put(2131296449, 4);
        viewIdMap.put(2131296593, 5);
        viewIdMap.put(2131296524, 6);
        viewIdMap.put(2131296448, 7);
        viewIdMap.put(2131296473, 8);
        viewIdMap.put(2131296542, 9);
        viewIdMap.put(2131296344, 10);
        // Slot 11 is keyed by a named id constant while the rest use literal ids; mapBindings
        // treats both as plain view ids.
        viewIdMap.put(com.fenlazo.kabu.kaburoid.R.id.container_bottom_menus, 11);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root and 1 to 11 as assigned in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
                , includes, viewIdMap));
    }
    private ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.BadgeView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not in viewIdMap, so it is found by its tag, which is cleared once it is
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, and that rebind only clears the flag.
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
        // There are no included bindings to consult, so the dirty flag alone decides.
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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

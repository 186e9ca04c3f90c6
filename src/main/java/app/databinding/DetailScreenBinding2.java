/*
 * Binds a detail screen whose root is a LinearLayout. The static id table tells mapBindings which
 * descendant views go into which of 39 slots. The private constructor casts those slots and passes
 * them in DetailScreenBinding's parameter order, and the root is kept locally. The layout has no
 * variables, so the dirty flag only records whether a rebind pass is owed, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DetailScreenBinding2 extends DetailScreenBinding  {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put ties a view id to its slot in the bindings array. Ids fill slots 1 to 38 and
        // slot 0 holds the tagged root, which is why 39 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297584, 1);
        sViewsWithIds.put(2131296695, 2);
        sViewsWithIds.put(2131297420, 3);
        sViewsWithIds.put(2131296702, 4);
        sViewsWithIds.put(2131296476, 5);
        sViewsWithIds.put(2131297379, 6);
        sViewsWithIds.put(2131296475, 7);
        sViewsWithIds.put(2131296721, 8);
        sViewsWithIds.put(2131297193, 9);
        sViewsWithIds.put(2131296997, 10);
        sViewsWithIds.put(2131297098, 11);
        sViewsWithIds.put(2131297053, 12);
        sViewsWithIds.put(2131297277, 13);
        sViewsWithIds.put(2131296712, 14);
        sViewsWithIds.put(2131297400, 15);
        sViewsWithIds.put(2131296696, 16);
        sViewsWithIds.put(2131297351, 17);
        sViewsWithIds.put(2131296700, 18);
        sViewsWithIds.put(2131297371, 19);
        sViewsWithIds.put(2131297294, 20);
        sViewsWithIds.put(2131297507, 21);
        sViewsWithIds.put(2131297040, 22);
        sViewsWithIds.put(2131296819, 23);
        sViewsWithIds.put(2131296670, 24);
        sViewsWithIds.put(2131296395, 25);
        // These entries key on R.id constants instead of literal ids. SparseIntArray.put replaces
        // the slot of a key already present, so each id must appear once.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scrollView, 26);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.scroll_view_child, 27);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.section_right, 28);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_cancel, 29);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.content_switcher, 30);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_six, 31);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_high_stop, 32);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_three, 33);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.container_low_stop, 34);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_four, 35);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_two, 36);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_eight, 37);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.label_one, 38);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DetailScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the filled array, so the private constructor
        // can do the casts before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DetailScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 25 becomes the
        // first MaterialButton, slot 7 the second and slot 24 the first ConstraintLayout. A slot
        // whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[23]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView) bindings[10]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.SlowStartProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ViewAnimator) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ViewAnimator) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root view that mapBindings tagged, and this class keeps it in a private
        // field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings matched on, so the view's
        // tag is free again.
        this.rootLayout.setTag(null);
        // setRootTag links the root back to this binding, so the binding can be found from the
        // view.
        setRootTag(root);
        // Forces an initial rebind, so hasPendingBindings reports work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // means a rebind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset under the lock; there are no expressions, so no view is
            // touched.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id belongs to this layout, whatever value
        // is passed.
        return false;
    }
}

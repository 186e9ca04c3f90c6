/*
 * Binds the watch-list pager layout by finding its views once and handing them to
 * FragmentWatchListPagerBinding. The public constructor runs mapBindings over the root with a
 * table of twelve view ids. The private constructor casts the resulting slots and passes them up.
 * Construction ends with invalidateAll, which marks the binding dirty and schedules a rebind;
 * executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlazo.kabu.kaburoid.R;

public class MainFilterBinding extends FragmentWatchListPagerBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the mapBindings array, from 1 to 12. Slot 0 is left for the
     * root, so every index must stay below the count of 13 passed in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.radioButton1, 2);
        sViewsWithIds.put(R.id.radioButton2, 3);
        sViewsWithIds.put(R.id.radioButton3, 4);
        sViewsWithIds.put(R.id.radioButton4, 5);
        sViewsWithIds.put(R.id.button_more, 6);
        sViewsWithIds.put(R.id.button_memo, 7);
        sViewsWithIds.put(R.id.button_browse, 8);
        sViewsWithIds.put(R.id.button_edit, 9);
        sViewsWithIds.put(R.id.error_view, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.title_view, 12);
    }
    /**
     * Starts at -1L, so every bit reads as dirty until invalidateAll narrows the flags to the one
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public MainFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. R.id.button_browse maps
        // to 8, so bindings[8] goes first, then button_edit at 9 and button_memo at 7. A view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ViewAnimator) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // switcher is a superclass field. Clearing its plain tag removes the tag that mapBindings
        // read; setRootTag then records this binding on the root.
        this.switcher.setTag(null);
        setRootTag(root);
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
        // This layout declares no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes nothing to the views. A rebind only zeroes the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout whose root is an ArrowNavNestedScrollView, supplying
 * ColorPickerBinding with a MaterialButton, a ColorPickerView, three AppCompatSeekBars and seven
 * TextViews. mapBindings fills 13 slots, with the root at 0 and twelve id-mapped views at 1–12.
 * The private constructor casts them in the superclass's parameter order. Rebinding writes nothing
 * to the views and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowNavNestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.jaredrummler.android.colorpicker.ColorPickerView;

public class ColorSettingsBinding extends ColorPickerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * No separate root field is kept, because slot 0 is the scroll view passed to the superclass.
     */
    private long mDirtyFlags;

    public ColorSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ColorSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ArrowNavNestedScrollView and becomes scrollView, so the layout root
        // must be of that type or the cast fails.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ColorPickerView) bindings[1], (ArrowNavNestedScrollView) bindings[0], (AppCompatSeekBar) bindings[11], (AppCompatSeekBar) bindings[8], (AppCompatSeekBar) bindings[5], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        // The root's tag is cleared through scrollView before setRootTag stores this binding on
        // the same view.
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296643, 1);
        sViewsWithIds.put(2131297349, 2);
        sViewsWithIds.put(2131296525, 3);
        sViewsWithIds.put(2131297422, 4);
        sViewsWithIds.put(2131297128, 5);
        sViewsWithIds.put(2131297428, 6);
        sViewsWithIds.put(2131297343, 7);
        sViewsWithIds.put(2131297127, 8);
        sViewsWithIds.put(2131297347, 9);
        sViewsWithIds.put(2131297259, 10);
        sViewsWithIds.put(2131297126, 11);
        sViewsWithIds.put(2131297267, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a form layout holding radio buttons, a radio group, an edit text inside a scroll view and
 * several buttons. mapBindings fills 21 slots from the id table, and the private constructor casts
 * them in RadioFormBinding's parameter order. No variables are declared, so the dirty flag only
 * records that a rebind pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FormBinding2 extends RadioFormBinding  {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id its slot. Ids take slots 1 to 20 and slot 0 is the tagged root,
        // hence 21 slots.
        sViewsWithIds.put(2131296405, 1);
        sViewsWithIds.put(2131296997, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(2131297616, 4);
        sViewsWithIds.put(2131297460, 5);
        sViewsWithIds.put(2131297050, 6);
        sViewsWithIds.put(2131296580, 7);
        sViewsWithIds.put(2131296597, 8);
        sViewsWithIds.put(2131296594, 9);
        sViewsWithIds.put(2131296382, 10);
        sViewsWithIds.put(2131296563, 11);
        sViewsWithIds.put(2131297328, 12);
        sViewsWithIds.put(2131296395, 13);
        sViewsWithIds.put(2131296569, 14);
        // From here the keys are R.id constants. They still need distinct slots, since a repeated
        // key would overwrite the earlier slot.
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.radioOptionOne, 15);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.radioOptionThree, 16);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.radioOptionTwo, 17);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.radioDaily, 18);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.buttonSpecificPeriod, 19);
        sViewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.titleText, 20);
    }

    public FormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 10 is the first RadioButton, slot 13 the
        // first MaterialButton, and slot 0, the root, is passed fourteenth as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ClearFocusEditText) bindings[3]
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.KeyboardControlScrollView) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the layout marker tag that mapBindings matched on, leaving the view's tag free.
        this.leftPanel.setTag(null);
        setRootTag(root);
        // Marks one pending rebind, so hasPendingBindings is true until the first executeBindings.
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
                return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions, no view changes during a rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so this never requests a rebind.
        return false;
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false means this layout accepts no variable id.
        return false;
    }
}

/*
 * Concrete binding for a layout whose ConstraintLayout root holds twenty-four views found by id
 * and no included layouts. The static map gives ViewDataBinding.mapBindings a 25-slot array. The
 * private constructor casts the slots into the CustomAlertPanelViewBinding superclass fields and
 * keeps the root itself. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which does nothing else because the binding has no variables or observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardListBindingImpl extends CustomAlertPanelViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        // There are no include tags, so mapBindings receives null and every slot holds a plain
        // View.
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdToIndex = new android.util.SparseIntArray();
        // Slots 1 to 24 come from these ids; slot 0 is the root and has no entry.
        viewIdToIndex.put(2131296856, 1);
        viewIdToIndex.put(2131297160, 2);
        viewIdToIndex.put(2131297461, 3);
        viewIdToIndex.put(2131297459, 4);
        viewIdToIndex.put(2131297378, 5);
        viewIdToIndex.put(2131296604, 6);
        viewIdToIndex.put(2131297309, 7);
        viewIdToIndex.put(2131296336, 8);
        viewIdToIndex.put(2131297322, 9);
        viewIdToIndex.put(2131297313, 10);
        viewIdToIndex.put(2131296744, 11);
        viewIdToIndex.put(2131297507, 12);
        viewIdToIndex.put(2131296712, 13);
        viewIdToIndex.put(2131297400, 14);
        viewIdToIndex.put(2131297351, 15);
        viewIdToIndex.put(2131297371, 16);
        viewIdToIndex.put(2131297294, 17);
        viewIdToIndex.put(2131296455, 18);
        viewIdToIndex.put(2131296878, 19);
        viewIdToIndex.put(2131296711, 20);
        viewIdToIndex.put(2131296696, 21);
        viewIdToIndex.put(2131297353, 22);
        viewIdToIndex.put(2131296700, 23);
        viewIdToIndex.put(2131297373, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CardListBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 slots: one for the root plus one for each of the 24 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdToIndex));
    }
    private CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 8 and
        // the last is slot 12. A slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.fenlazo.kabu.kaburoid.ui.share.widget.ArrowView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root view itself, kept here as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set. It turns the all-ones starting flag into the
        // single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Posts a rebind for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bit counts, since there is no nested binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields exist (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, because there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}

/*
 * Binds a layout whose root is a ViewAnimator to the views of FragmentHostBinding2 and nests an
 * included loading layout through LoadingBinding. mapBindings fills a 6-slot array: the root in
 * slot 0, the included binding in slot 1 and four id-matched views in slots 2 to 5. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and then pass the same
 * call on to the included binding, so both always rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenlazo.kabu.kaburoid.ui.share.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

public class LoadingErrorBinding extends FragmentHostBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Six is the slot count; setIncludes records that the root, index 0, contains one include
        // named layout_loading whose binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"layout_loading"}, new int[] {1}, new int[] {2131493085});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids, and slot 1 is taken by the include.
        viewsWithIds.put(2131296737, 2);
        viewsWithIds.put(com.fenlazo.kabu.kaburoid.R.id.text, 3);
        viewsWithIds.put(2131296499, 4);
        viewsWithIds.put(2131296819, 5);
    }
    // views
    private final LoadingBinding loadingBinding;

    public LoadingErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 here must match the size given to IncludedLayouts above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private LoadingErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewAnimator root in slot 0 is passed to the superclass with the other views, not
        // kept in a field of this class.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (FragmentContainerView) bindings[2]
            , (ErrorView) bindings[5]
            , (TextView) bindings[3]
            , (ViewAnimator) bindings[0]
            );
        // Assigned before invalidateAll below, which calls into loadingBinding; calling
        // invalidateAll first would dereference a null field.
        this.loadingBinding = (LoadingBinding) bindings[1];
        // Registers the included binding as contained in this one, so it is tied to this binding
        // rather than managed by itself.
        setContainedBinding(loadingBinding);
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Marks the included binding dirty as well, so a full invalidation reaches both layouts.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports a pending pass when either this binding or the included one still has flags set.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the pass clears its flag and then runs the
        // included binding's pending work.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

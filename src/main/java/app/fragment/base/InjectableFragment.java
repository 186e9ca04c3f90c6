/*
 * Gives a dialog fragment Hilt-style injection. On attach it wraps the host context once in a
 * component context wrapper, then runs the generated injector a single time. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the raw context, so lookups and inflated
 * views see this fragment's component. The injector is reached by casting this instance to a
 * component holder and its component to FragmentInjector.
 */
package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableFragment extends BaseInputDialogFragment {
    /**
     * Created lazily by ensureBaseContext and then kept; it stays null until the first attach or
     * the first getContext call that builds it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContext;

    private boolean injected35 = false;

    InjectableFragment(int i) {
        super(i);
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both, even if
     * the base context has changed.
     */
    private void ensureBaseContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated injector only once per instance.
    @Override
    protected void injectIfNeeded() {
        if (this.injected35) return;
        this.injected35 = true;
        ((FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InjectableFragment) UnsafeCasts.unsafeCast(this));
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // While no wrapper exists, any activity passes; once one exists, the activity must be the
        // one the wrapper was made from, so reattaching to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, unless the flag read in
        // ensureBaseContext disables that behaviour.
        if (super.getContext() != null || this.disableGetContext) {
            ensureBaseContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that inflated views get a context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

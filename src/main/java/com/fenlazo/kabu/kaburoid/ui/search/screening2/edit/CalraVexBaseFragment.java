/*
 * Gives a BaseInputDialogFragment subclass Hilt field injection. On attach it wraps the host
 * context once and has the component held by this instance inject it, through
 * EditScreeningInjector, as a CalraVexDialogFragment. The cached wrapper is what getContext
 * returns and what inflated views receive, so both reach the same component.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import calravex.EditScreeningInjector;

public abstract class CalraVexBaseFragment extends BaseInputDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Guards against double injection when both onAttach overloads fire; because it is set before
     * injecting, a failed injection is not retried.
     */
    private boolean injected17 = false;

    CalraVexBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, and kept, so how getContext behaves after
            // detach stays fixed for this instance.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected17) {
            injected17 = true;
            ((EditScreeningInjector)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
                    (CalraVexDialogFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching is allowed only to the activity that the cached wrapper already holds.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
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
        // Returns null once detached unless the flag disables this, in which case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated here can resolve this
        // fragment's component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

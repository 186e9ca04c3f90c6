/*
 * Adds Hilt field injection to a FullScreenDialogFragment subclass: once attached, it wraps the
 * host context and has BrowsingComponent inject this instance as a TelvolixBrowsingDialogFragment.
 * Context wrapping happens lazily in ensureBaseContext and is shared by attach, getContext and
 * layout inflation, so whichever runs first builds the wrapper and the others reuse it.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing.BrowsingComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BrowsingBaseFragment extends FullScreenDialogFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * True after the first injection attempt, which limits injection to one per instance across
     * repeated onAttach calls.
     */
    private boolean injected20 = false;

    BrowsingBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected20) {
            // Both casts are checked at runtime: this object must implement
            // GeneratedComponentManagerHolder and be a TelvolixBrowsingDialogFragment, or a
            // ClassCastException results.
            injected20 = true;
            ((BrowsingComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTelvolixBrowsingDialogFragment(
                    (TelvolixBrowsingDialogFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, the new activity must be the one it was built on; otherwise
        // IllegalStateException is thrown, since the cached wrapper would still point at the old
        // host.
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
        if (super.getContext() == null && !disableGetContextFix) {
            // super.getContext() is null once detached; in that case the cached wrapper is
            // returned only when the fix flag is disabled.
            return null;
        }
        ensureBaseContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}

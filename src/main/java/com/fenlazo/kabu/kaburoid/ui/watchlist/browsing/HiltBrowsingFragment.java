/*
 * Gives a Fragment base class a Hilt component context and injects its members once, when it is
 * attached. Both onAttach overloads build the context wrapper lazily through ensureContext and
 * then call injectIfNeeded. injectIfNeeded gets the component through getComponentManager, which
 * creates the manager only once, and injects the fragment as a BrowsingViewFragment. getContext
 * and onGetLayoutInflater hand out the wrapper in place of the raw host context, so lookups and
 * inflated views resolve against it. ViewModel creation goes through Hilt's fragment factory,
 * which wraps the default factory.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenlazo.kabu.kaburoid.ui.watchlist.browsing.WatchListBrowsingFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBrowsingFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper wrappedContext;
    private boolean hasHiltContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void ensureContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured together with the first wrapper. getContext then uses it to
            // decide whether a detached fragment still returns that wrapper.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // A second attach is allowed only when the activity behind the existing wrapper is the
        // same one being attached now. A retained instance re-attached to a new activity fails
        // here instead of keeping a wrapper around the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached (the raw context is null) and the flag is false, callers
        // get null. Otherwise they get the wrapper that was built earlier.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContext();
        return this.wrappedContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper gives views inflated by this fragment a context
        // that carries the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The constructor is package-private, so only subclasses in this package can pass their layout
     * resource id on to Fragment.
     */
    HiltBrowsingFragment(int layoutResId) {
        super(layoutResId);
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the lock be skipped once the manager
        // exists. The inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager. It is called at most once per
     * instance, from getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach call skips injection. The
            // cast means the concrete subclass is expected to be a BrowsingViewFragment.
            this.injected = true;
            ((WatchListBrowsingFragmentInjector) generatedComponent()).injectWatchListBrowsingFragment((BrowsingViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Fragment base that wraps its host context in a dependency-injection component context and
 * injects itself once on attach. Both onAttach variants build the wrapper through
 * injectContextIfNeeded and then call injectFragment. injectFragment asks generatedComponent,
 * which is backed by a lazily created FragmentComponentManager, to fill in the SearchPagerFragment
 * subclass. getContext and onGetLayoutInflater hand out the wrapped context so that lookups and
 * inflated views reach the component. getDefaultViewModelProviderFactory routes ViewModel creation
 * through the component's factory.
 */
package app.home;

// What Hilt would generate for @AndroidEntryPoint SearchPagerFragment: the base that has its fields injected.

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SearchPagerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // When set, getContext() does not return null while the host context is missing.
    private boolean hasBaseContext;

    /**
     * Null until the first attach or getContext call, then created once and reused.
     */
    private ContextWrapper componentContext;

    /**
     * Declared volatile so the double-checked locking in componentManager() publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so that repeated onAttach calls inject only once.
     */
    private boolean injected = false;

    Hilt_SearchPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void injectContextIfNeeded() {
        // The wrapper is built only the first time. Later calls keep the first wrapper even if the
        // base context changes, which is why onAttach(Activity) checks the activity.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context; it decides whether getContext may still return the
            // wrapper after the base context is gone.
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException on reattachment to a different activity, because the cached
        // component context still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    /**
     * @return The context created by the Hilt component.
     */
    @Override
    public Context getContext() {
        // With the flag unset, a detached fragment reports null like a plain Fragment. With it
        // set, the cached wrapper is returned instead.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        injectContextIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapped context lets views inflated for this fragment reach
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager
    componentManager()
    {
        // The unlocked check skips synchronization once the manager exists. The second check,
        // inside the lock, stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so that a subclass can supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Component getter.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectFragment() {
        // The flag is set before the call, so injection runs at most once per instance, even if it
        // throws partway. The casts assume this is a SearchPagerFragment and that the component
        // implements SearchPagerFragment_GeneratedInjector; otherwise they throw
        // ClassCastException.
        if (!injected) {
            injected = true;

            ((SearchPagerFragment_GeneratedInjector) generatedComponent()).injectSearchPagerFragment((SearchPagerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

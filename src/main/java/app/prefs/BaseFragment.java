/*
 * Wires Hilt into a fragment. It lazily builds a FragmentComponentManager and exposes its
 * generated component. On attach it wraps the host context in a component context and injects
 * fields once. getContext returns that wrapper, and inflaters are cloned around a new wrapper. The
 * default view model factory is routed through Hilt's factory, with the stock factory as fallback.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce; it is flipped before injecting, so repeated attaches inject only once.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean hasPendingContext;

    BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component context on first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext returns the wrapper even after the host context goes away.
            hasPendingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was built for; a
        // different activity makes the check throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null is returned only when there is no host context and the flag is false.
        if (super.getContext() == null && !hasPendingContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking once the manager exists; the recheck under the lock
        // ensures at most one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This overridable hook is called at most once per fragment, from componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Hilt Fragment injection.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ShareFragmentInjector) generatedComponent()).inject((ApplicationSettingsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

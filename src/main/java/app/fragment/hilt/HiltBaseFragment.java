/*
 * Base for fragments that receive Hilt dependencies. It lazily creates one
 * FragmentComponentManager and exposes that manager's generated component. On attach it wraps the
 * host context and runs the injector once. The wrapped context, the layout inflater and the
 * default view model factory all route through this fragment's component. The injector call casts
 * the component to SettingsFragmentInjector and this instance to MarginInfoPagerFragment.
 */
package app.fragment.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * Guards the slow path of componentManager so that at most one manager is built.
     */
    private final Object componentManagerLock = new Object();

    HiltBaseFragment(int i) {
        super(i);
    }

    private void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created through Hilt's factory for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Before the wrapper exists, any activity passes; afterwards the activity must match the
        // one the wrapper came from, otherwise this check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null, unless the flag read when the wrapper
        // was built disables that.
        if (super.getContext() != null || this.disableGetContext) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a wrapper context tied to this fragment rather than the raw host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    public final FragmentComponentManager componentManager() {
        // The fast path reads the volatile field without locking; the second null check inside the
        // lock stops two racing threads from both creating a manager.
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
     * Overridable hook; by default it builds a manager bound to this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    // Runs the generated injector only once per instance.
    protected void injectIfNecessary() {
        // The flag is set before injecting, so a reentrant call made during injection does
        // nothing.
        if (!injected) {
            this.injected = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((MarginInfoPagerFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}

/*
 * Hilt base fragment that lazily owns a FragmentComponentManager, wraps its context and injects
 * itself once on attach. componentManager builds the manager with double-checked locking, and
 * generatedComponent reads the component from it. injectIfNeeded casts that component to
 * RentariaSummaryInjector and this object to RenriVanSummaryFragment before calling inject. Both
 * onAttach overloads build the context wrapper first and then inject. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through Hilt.
 */
package app.rentaria.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RentariaSummaryHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean isHiltContext;

    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Private monitor that guards creation of componentManager; subclasses cannot lock on it.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to at most once per instance.
     */
    private boolean injected = false;

    RentariaSummaryHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper from the base context only the first time; the flag is read at that same
     * moment and not refreshed later.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory supplied by Fragment inside Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = componentContext;
        // A second attach must come from the activity the wrapper was made for, or the check
        // fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Without a base context the wrapper is only handed out when the flag is set.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, not around componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this Fragment, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second check, under the lock,
        // lets only one of two racing threads create it.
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
     * Creates an instance of {@link FragmentComponentManager}. Override this to return a
     * different instance if needed.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager and creates it first if it does not exist yet.
        return componentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before injecting, so a failure in the casts or in inject is not retried on a
            // later attach.
            injected = true;
            RentariaSummaryInjector injector = (RentariaSummaryInjector) generatedComponent();
            // Throws ClassCastException unless the concrete instance is a RenriVanSummaryFragment.
            RenriVanSummaryFragment fragment = (RenriVanSummaryFragment) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }
}

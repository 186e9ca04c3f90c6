/*
 * Base for TelvolixInfoFragment that owns its own Hilt component: a lazily created
 * FragmentComponentManager supplies the component, which injects the fragment the first time it
 * attaches. On attach the host context is wrapped once and cached. getContext and
 * onGetLayoutInflater return that wrapper, so lookups from this fragment and from its inflated
 * views reach the same component. ViewModels requested through the default factory are also routed
 * through Hilt.
 */
package com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.fenlazo.kabu.kaburoid.ui.product.yuutaiinfo.TelvolixInfoComponent;

public abstract class TelvolixInfoHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Component management.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager; together with the volatile field, this lets
     * componentManager() build exactly one manager even if several threads ask at once.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    TelvolixInfoHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and falls back to the fragment's normal factory
        // for all others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second onAttach is allowed only with the activity the cached wrapper was built from; a
        // different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated for this fragment see
        // its component.
        return localInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock: another thread may have created the manager while
                // this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager() calls it at
     * most once per instance.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so the component injects this fragment once per instance even
            // though both onAttach overloads may call inject.
            injected = true;
            ((TelvolixInfoComponent)
                    generatedComponent()).injectTelvolixInfoFragment(
                    (TelvolixInfoFragment)
                            dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}

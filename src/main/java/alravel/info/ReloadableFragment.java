/*
 * Gives a fragment Hilt field injection. On attach it caches a FragmentComponentManager wrapper
 * around the host context and injects the fragment once. The injection goes through a lazily built
 * component cast to AlravelInfoFragmentInjector. getContext returns that same wrapper, and layout
 * inflaters are cloned onto a wrapper. The default ViewModel factory goes through Hilt, so views
 * and view models reach the fragment's component.
 */
package alravel.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class ReloadableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Read without the lock in componentManager(). Being volatile, a manager built under
     * componentLock is seen fully built by other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    @Nullable
    private ContextWrapper baseContext;
    /**
     * True when Hilt's get-context fix is disabled. getContext then keeps returning the cached
     * wrapper after the host context is gone, instead of null.
     */
    private boolean hasBaseContext;
    /**
     * Set before inject runs, so repeated onAttach calls inject only once, and a throw inside
     * inject is not retried.
     */
    private boolean injected = false;

    protected ReloadableFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureBaseContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Read before ensureBaseContext, so the check compares against the wrapper from an earlier
        // attach. On a first attach it is null and the check passes.
        ContextWrapper wrapper = baseContext;

        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureBaseContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // super.onAttach(context) may itself call onAttach(Activity), so both overloads can run
        // for one attach. The injected flag keeps this to a single injection.
        ensureBaseContext();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureBaseContext();
        return baseContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked: the lock is taken only while no manager exists, and the second check
            // stops two threads from each building one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectIfNeeded() {
        // The component must implement AlravelInfoFragmentInjector and this instance must be an
        // AlravelInfoFragment, or the casts below fail at runtime.
        if (injected == false) {
            injected = true;
            ((AlravelInfoFragmentInjector) generatedComponent()).inject(
                    (AlravelInfoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)
            );
        }
    }
}

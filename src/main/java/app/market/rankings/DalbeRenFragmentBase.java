/*
 * Base for a fragment that takes part in Hilt injection and owns its own component manager. On
 * attach it builds a context wrapper and injects itself once through FragmentInjector, using the
 * component that generatedComponent obtains from a lazily created FragmentComponentManager.
 * getContext, onGetLayoutInflater and the view model factory all route through this fragment, so
 * later lookups reach that same component.
 */
package app.market.rankings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DalbeRenFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /** Injects this fragment through the generated component, only once. */
  protected void injectFragment() {
    // Setting the flag first means a second onAttach call, or both overloads running for one
    // attach, leaves the fields injected only once.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject(((DalbeRenFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  private ContextWrapper componentContext;
  private boolean disableGetContext;
  /**
   * Volatile so that a thread skipping the lock in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  DalbeRenFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models, while the base factory remains the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this,        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Re-attaching is allowed only when the wrapper already belongs to this same activity;
    // otherwise the state check fails.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null unless the get-context fix is disabled, in which case the
    // cached wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the lazily created component manager. */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read avoids synchronizing once the manager exists, and
    // the second read inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns a new componentManager. This method can be overridden for custom componentManager */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

}

/*
 * Base fragment that wires Dagger Hilt into a fragment: on attach it wraps the host context, then
 * asks a lazily created component to inject the concrete instance as a RootMenuFragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * see the component, and the view model factory is wrapped the same way. The lifecycle methods
 * share the wrapper, the injected flag and the component manager, so attach must run before any
 * code that needs injected fields.
 */
package com.fenlazo.kabu.kaburoid.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentSecond extends Fragment implements  dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;
  private boolean contextInitialized;
  /**
   * Volatile, so the double-checked creation in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  HiltFragmentSecond(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    // The wrapper is built once and later calls keep the first one, which is why onAttach checks
    // that the activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether getContext should keep returning the wrapper after the fragment loses its
      // host context.
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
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
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Both onAttach overloads call this method, and the flag makes injection run only once.
    if (!injected) {
      injected = true;
      ((ListFragmentInjector) generatedComponent()).inject((RootMenuFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with the given message if a wrapper from an earlier attach belongs to a different
    // activity than the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before the first attach both values are unset, so this returns null rather than building a
    // wrapper from a null context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }
}

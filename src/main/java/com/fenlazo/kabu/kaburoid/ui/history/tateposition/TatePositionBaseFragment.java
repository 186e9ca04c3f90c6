/*
 * Supplies a plain AndroidX fragment with its own Hilt component. The component is created lazily
 * under double-checked locking, and dependencies are injected once into
 * TatePositionsContainerFragment through TatePositionsContainerInjector. On attach,
 * initContextWrapper builds a single context wrapper before injectIfNeeded runs. Because injection
 * needs generatedComponent, it also needs componentManager. getContext, onGetLayoutInflater and
 * the default ViewModel factory all route through this fragment, so contexts, inflated views and
 * view models resolve against its component.
 */
package com.fenlazo.kabu.kaburoid.ui.history.tateposition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.accountstatus.TatePositionsContainerInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class TatePositionBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  // Lazy initialized in componentManager().
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Created on first attach or getContext and reused afterwards; onAttach(Activity) compares its
   * activity against a newly supplied one.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Flipped before injecting, so a repeated attach skips a second injection.
   */
  private boolean injected = false;

  TatePositionBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix flag is disabled; that flag only becomes true
    // once a wrapper already exists.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the stock factory so view models created for this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Throws when a reattach brings a different activity than the one the existing wrapper
    // resolves to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the manager, so injection in onAttach is what normally triggers
    // it.
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager exists; the inner check stops two racing
    // threads from each creating one.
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
   * Overridable hook, called at most once per fragment under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The component is expected to implement TatePositionsContainerInjector, and this instance
      // to be a TatePositionsContainerFragment.
      injected = true;
      ((TatePositionsContainerInjector) generatedComponent()).inject((TatePositionsContainerFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

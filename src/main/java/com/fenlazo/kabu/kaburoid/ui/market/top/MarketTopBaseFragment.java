/*
 * Ties a fragment to its dependency-injection component: on attach it wraps the host context once,
 * then injects the concrete MarketTopFragment through MarketTopComponent a single time. getContext
 * and the layout inflater both hand out that wrapper, so views reach the component too. The
 * component manager is created lazily and shared across threads, and view models get a factory
 * built around the default one.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenlazo.kabu.kaburoid.ui.market.top.MarketTopComponent;

public abstract class MarketTopBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean componentInjected;

  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock= new Object();

  MarketTopBaseFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The field stores whether the get-context fix is disabled; when true, getContext keeps
      // returning the wrapper even after the fragment detaches.
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity){
    super.onAttach(activity);
    // The wrapper is cached and stays bound to the first activity, so attaching to a different
    // activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  // Hands out the component-aware wrapper instead of the raw host context
  @Nullable
  @Override
  public Context getContext() {
    // Null is returned only when detached and the fix flag is off.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState){
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper gives inflated views the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The outer check skips locking once set; the inner check stops two threads from each creating a
   * manager.
   */
  public final FragmentComponentManager componentManager(){
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called at most once, from componentManager; subclasses may override it to supply another
   * manager.
   */
  protected FragmentComponentManager createComponentManager(){
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent(){
    return componentManager().generatedComponent();
  }

  protected void injectFragment(){
    // The flag keeps injection to one run, since the onAttach overloads can both run during a
    // single attach.
    if (!injected) {
      injected = true;
      ((MarketTopComponent) generatedComponent()).inject(((MarketTopFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  private boolean injected= false;
}

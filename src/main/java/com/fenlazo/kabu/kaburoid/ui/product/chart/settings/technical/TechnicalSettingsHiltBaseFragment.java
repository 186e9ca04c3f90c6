package com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical;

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

import hiltcheck.ActivityContextCheck;
import hiltsupport.EntryPoints;
import hiltsupport.FragmentArgumentChecker;
import hiltsupport.GeneratedComponentHolder;
import hiltviewmodel.HiltViewModelFactories;

import app.chart.adapters.TechnicalIndicatorInjector;

public abstract class TechnicalSettingsHiltBaseFragment extends Fragment implements GeneratedComponentHolder {
  private ContextWrapper contextWrapper;

  private boolean componentInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object lock= new Object();

  TechnicalSettingsHiltBaseFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = ActivityContextCheck.isActivityContext(super.getContext());
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity){
    super.onAttach(activity);
    FragmentArgumentChecker.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager(){
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager(){
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent(){
    return getComponentManager().generatedComponent();
  }

  protected void injectFragment(){
    if (!injected) {
      injected = true;
      ((TechnicalIndicatorInjector) generatedComponent()).inject(((TechnicalIndicatorSettings) EntryPoints.get(this)));
    }
  }

  private boolean injected= false;
}

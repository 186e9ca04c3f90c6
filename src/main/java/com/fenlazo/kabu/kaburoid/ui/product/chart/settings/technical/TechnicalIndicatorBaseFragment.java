/*
 * Gives a dialog fragment the same context wrapping, built on BaseInputDialogFragment. It keeps no
 * component manager of its own. Instead, injectIfNeeded casts itself to
 * GeneratedComponentManagerHolder and injects TechnicalParametersDialog through
 * TechnicalSettingsInjector. The concrete subclass must therefore implement that holder interface,
 * or the cast fails at injection time.
 */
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

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.chart.adapters.TechnicalSettingsInjector;

public abstract class TechnicalIndicatorBaseFragment extends BaseInputDialogFragment {
  private ContextWrapper contextWrapper;

  private boolean componentInjected;

  TechnicalIndicatorBaseFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureBaseContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix is disabled, which lets getContext keep returning the
      // wrapper after detach.
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    // The guard makes repeat calls from either onAttach overload or the parent do nothing after
    // the first injection.
    if (!injected) {
      injected = true;
      ((TechnicalSettingsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((TechnicalParametersDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity){
    super.onAttach(activity);
    // The cached wrapper stays tied to its first activity, so re-attaching to a different activity
    // is rejected.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureBaseContext();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureBaseContext();
    injectIfNeeded();
  }

  // Hands out the component-aware wrapper instead of the raw host context
  @Nullable
  @Override
  public Context getContext() {
    // Null is returned only when the fragment is detached and the fix flag is off.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    ensureBaseContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState){
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a component-aware wrapper into every view this dialog inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private boolean injected= false;
}

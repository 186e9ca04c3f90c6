/*
 * Attaches Dagger Hilt to a full-screen dialog fragment: each attach wraps the host context and,
 * only once, injects the instance as an IncidentIntentInfoDialog through the component found on
 * this object. It overrides the superclass's injectIfNeeded hook and serves the wrapped context
 * from getContext and onGetLayoutInflater.
 */
package com.fenlazo.kabu.kaburoid.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

public abstract class HiltWidgetFragment extends FullScreenDialogFragment {
  private ContextWrapper contextWrapper;
  private boolean contextInitialized;
  private boolean injected2 = false;

  HiltWidgetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    // Both onAttach overloads call this hook, and the injected2 flag keeps injection to a single
    // pass.
    if (!injected2) {
      injected2 = true;
      ((WidgetFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(
          this)).generatedComponent()).inject((IncidentIntentInfoDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper kept from an earlier attach resolves to a different activity than the
    // one given.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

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
  public Context getContext() {
    // With no host context and the context fix not disabled there is nothing to wrap, so this
    // returns null.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so inflated views can reach the component.
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

}

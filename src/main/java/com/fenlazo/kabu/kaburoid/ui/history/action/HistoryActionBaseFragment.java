/*
 * Gives a full-screen dialog fragment Hilt wiring: on the first attach it builds one context
 * wrapper tied to this fragment and injects dependencies once through HistoryActionComponent into
 * HistoryActionDialogFragment. Both onAttach overloads run ensureBaseContext before
 * injectIfNeeded. getContext and onGetLayoutInflater then hand out wrapped contexts instead of the
 * raw host context. The three fields carry this state across reattachment.
 */
package com.fenlazo.kabu.kaburoid.ui.history.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.fenlazo.kabu.kaburoid.ui.history.action.HistoryActionComponent;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HistoryActionBaseFragment extends FullScreenDialogFragment {
  /**
   * Built once and kept for the fragment's lifetime; a non-null value is what onAttach(Activity)
   * checks a new activity against.
   */
  private ContextWrapper componentContext;

  /**
   * Read only when the wrapper is built; when true, getContext keeps returning that wrapper even
   * after the host context is gone.
   */
  private boolean disableGetContext;

  /**
   * Set before the inject call so a repeated onAttach never injects twice.
   */
  private boolean injected = false;

  HistoryActionBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureBaseContext() {
    // The null check means a reattach reuses the first wrapper rather than wrapping the new
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((HistoryActionComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHistoryActionDialogFragment((HistoryActionDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must resolve to the same activity as the existing wrapper, or checkState
    // throws, because the injected objects belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureBaseContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureBaseContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Detached fragments return null, unless the fix is disabled, in which case the wrapper built
    // earlier is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureBaseContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment's wrapped context rather than the
    // activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

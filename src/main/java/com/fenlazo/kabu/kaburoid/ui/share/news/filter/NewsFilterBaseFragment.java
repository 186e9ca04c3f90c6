/*
 * Adds Hilt injection to a dialog built on BaseInputDialogFragment. On attach, the host context is
 * wrapped with FragmentComponentManager, and injectIfNeeded then injects members once into the
 * object, cast as NewsFilterDialog. The component is taken from this object acting as a
 * GeneratedComponentManagerHolder, so the runtime object must implement that interface. getContext
 * and the layout inflater are overridden to return contexts wrapped for this fragment.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.fenlazo.kabu.kaburoid.ui.share.news.filter.NewsFilterComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NewsFilterBaseFragment extends BaseInputDialogFragment {
  private ContextWrapper componentContext;

  /**
   * True when the Hilt getContext fix is disabled, which keeps getContext returning the wrapper
   * after the base context becomes null.
   */
  private boolean hasHiltContext;

  NewsFilterBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureBaseContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper, and only once, because later calls skip both
      // assignments.
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Per-instance flag: once it is true, repeated attaches never inject again.
   */
  private boolean injected23 = false;

  @Override
  protected void injectIfNeeded() {
    // Member injection runs only on the first attach.
    if (injected23) {
      return;
    }
    injected23 = true;
    // Throws ClassCastException unless the runtime object implements
    // GeneratedComponentManagerHolder.
    NewsFilterComponent component = (NewsFilterComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
    NewsFilterDialog fragment_NewsFilterDialog = (NewsFilterDialog) UnsafeCasts.unsafeCast(this);
    component.injectNewsFilterDialog(fragment_NewsFilterDialog);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects reattaching to a different activity while an earlier wrapper is cached.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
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
    // With the fix enabled, a detached dialog returns null instead of a stale wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureBaseContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

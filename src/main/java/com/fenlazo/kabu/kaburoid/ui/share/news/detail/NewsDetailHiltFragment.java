/*
 * Gives a fragment dependency injection through a Hilt fragment component. On attach, the host
 * context is wrapped in a component-aware ContextWrapper, and members are then injected once into
 * the object, cast as NewsDetailFragment. The component manager is built lazily and is shared by
 * generatedComponent and by injection. The layout inflater and the default ViewModel factory are
 * replaced with versions tied to this fragment. The injected flag stops later attaches from
 * injecting a second time.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.fenlazo.kabu.kaburoid.ui.share.news.detail.NewsDetailComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NewsDetailHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Guards lazy creation of componentManager, so callers that race each other still build only one
   * manager.
   */
  private final Object componentLock = new Object();

  /**
   * volatile so that a manager written inside the lock is seen by threads that read it outside the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Holds the result of the Hilt flag: true when the getContext fix is disabled, in which case
   * getContext keeps returning the wrapper even after the base context becomes null.
   */
  private boolean hasHiltContext;

  NewsDetailHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Created only once and then reused, so a later attach keeps the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when an earlier wrapper exists whose activity differs from the new one, because the
    // cached wrapper would otherwise still point at the old activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment returns null, as a plain Fragment does.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment rather than the
    // raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Gets the component managing the fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked: if two threads both see null, only the first one inside the lock creates the
    // manager, and the second one finds it already set.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component managing the fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    // Member injection runs only on the first attach.
    if (injected) {
      return;
    }
    injected = true;
    NewsDetailComponent newsDetailComponent = (NewsDetailComponent) generatedComponent();
    // The explicit cast throws ClassCastException unless the runtime object is a
    // NewsDetailFragment.
    NewsDetailFragment fragment_NewsDetailFragment = (NewsDetailFragment) UnsafeCasts.unsafeCast(this);
    newsDetailComponent.injectNewsDetailFragment(fragment_NewsDetailFragment);
  }
}

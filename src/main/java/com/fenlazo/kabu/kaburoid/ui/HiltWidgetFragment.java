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
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.O0(), this);
      contextInitialized = contextfix.ActivityContextCheck.isFixDisabled(super.O0());
    }
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected2) {
      injected2 = true;
      ((WidgetFragmentInjector) ((injection.GeneratedComponentHolder) injection.TypeCasts.cast(
          this)).generatedComponent()).inject((IncidentIntentInfoDialog) injection.TypeCasts.cast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    injection.FragmentArgumentChecker.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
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
  public Context O0() {
    if (super.O0() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater Y1(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.Y1(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

}

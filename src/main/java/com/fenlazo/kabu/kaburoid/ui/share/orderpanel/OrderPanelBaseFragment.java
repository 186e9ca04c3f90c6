package com.fenlazo.kabu.kaburoid.ui.share.orderpanel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseThemedDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.typeselect.OrderPanelComponent;

import xd.c_2;
import xd.d_2;
import xd.e_2;

public abstract class OrderPanelBaseFragment extends BaseThemedDialogFragment {
  private ContextWrapper componentContext;

  private boolean hasHiltContext;

  OrderPanelBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureBaseContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = rd.a_2.a(super.getContext());
    }
  }

  private boolean injected24 = false;

  @Override
  protected void injectIfNeeded() {
    // Member injection runs only on the first attach.
    if (injected24) {
      return;
    }
    injected24 = true;
    OrderPanelComponent component = (OrderPanelComponent) ((c_2) e_2.a(this)).o();
    OrderPanelFragment fragment_OrderPanelFragment = (OrderPanelFragment) e_2.a(this);
    component.injectOrderPanelFragment(fragment_OrderPanelFragment);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    d_2.c(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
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

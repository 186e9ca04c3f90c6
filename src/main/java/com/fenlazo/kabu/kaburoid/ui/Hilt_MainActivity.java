/*
 * Activity base that injects its concrete MainActivity through Dagger Hilt: the constructor
 * registers a listener that runs injection as soon as the activity's context is available.
 * Injection uses a component held by a lazily created manager, and a flag keeps it to one pass.
 * The default view model factory is wrapped so Hilt can supply view models.
 */
package com.fenlazo.kabu.kaburoid.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements  dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Registering in the constructor makes the listener exist before the activity is created and its
   * context becomes available.
   */
  Hilt_MainActivity() {
    registerInjectCallback();
  }

  private void registerInjectCallback() {
    // Injects this activity once a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {


      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field builds the manager once, even if several threads
    // ask for it at the same time.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent())
          .inject((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

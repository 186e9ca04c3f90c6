/*
 * Base for a Firebase messaging service that injects dependencies into the
 * MyFirebaseMessagingService subclass on creation. onCreate calls inject before super.onCreate,
 * and inject reaches the component through a lazily built ServiceComponentManager cast to
 * MessagingServiceInjector.
 */
package com.fenlazo.kabu.kaburoid.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements  dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_MyFirebaseMessagingService() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    // The volatile field lets later callers skip the lock, and the recheck inside it stops
    // concurrent callers building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated calls do nothing.
      injected = true;
      ((MessagingServiceInjector) generatedComponent()).inject((MyFirebaseMessagingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}

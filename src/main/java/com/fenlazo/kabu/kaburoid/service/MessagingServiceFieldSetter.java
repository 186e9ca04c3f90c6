/*
 * Each static setter writes one dependency straight into a package-visible field of
 * MyFirebaseMessagingService, so an injector can fill the service's event channel, settings store
 * and session manager from outside the class.
 */
package com.fenlazo.kabu.kaburoid.service;

import app.eventflow.AppEventChannel;
import app.preferences.SettingsStore;
import app.model.SessionManager;

/**
 * A FieldSetter that sets field injected values.
 */
public final class MessagingServiceFieldSetter {
  public static void injectEventBus(MyFirebaseMessagingService target, AppEventChannel eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectPrefHelper(MyFirebaseMessagingService target, SettingsStore prefHelper) {
    target.prefHelper = prefHelper;
  }

  public static void injectSessionManager(MyFirebaseMessagingService target, SessionManager sessionManager) {
    target.sessionManager = sessionManager;
  }
}

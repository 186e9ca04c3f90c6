/*
 * Each static setter assigns one dependency to a package-visible field of MainFragment, so an
 * injector can supply its event channel, settings store and session manager without a constructor.
 */
package com.fenlazo.kabu.kaburoid.ui;

import app.eventflow.AppEventChannel;
import app.preferences.SettingsStore;
import app.model.SessionManager;

/**
 * A FieldSetter that sets field injected values.
 */
public final class FragmentFieldSetterB {
    public static void injectEventBus(MainFragment target, AppEventChannel eventBus) {
        target.eventBus = eventBus;
    }

    public static void injectPrefHelper(MainFragment target, SettingsStore prefHelper) {
        target.prefHelper = prefHelper;
    }

    public static void injectSessionManager(MainFragment target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}

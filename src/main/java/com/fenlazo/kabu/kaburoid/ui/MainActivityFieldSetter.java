/*
 * Static setters let an injector fill MainActivity's fields: the navigationHelper field, typed as
 * a settings store, and the session manager.
 */
package com.fenlazo.kabu.kaburoid.ui;

import app.preferences.SettingsStore;
import app.model.SessionManager;

/**
 * A FieldSetter that sets field injected values.
 */
public final class MainActivityFieldSetter {
    public static void injectNavigationHelper(MainActivity target, SettingsStore navigationHelper) {
        target.navigationHelper = navigationHelper;
    }

    public static void injectSessionManager(MainActivity target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}

/*
 * Static helpers for an OrderEditFragment: setViewModel stores a SettingsStore in prefHelper, and
 * setBinding stores a SessionManager in sessionManager.
 */
package app.orderpanel;

import app.model.SessionManager;

import app.preferences.SettingsStore;

public final class ListFieldInjections {
    public static void setViewModel(OrderEditFragment obj, SettingsStore prefHelper) {
        obj.prefHelper = prefHelper;
    }

    public static void setBinding(OrderEditFragment obj, SessionManager sessionManager) {
        obj.sessionManager = sessionManager;
    }
}

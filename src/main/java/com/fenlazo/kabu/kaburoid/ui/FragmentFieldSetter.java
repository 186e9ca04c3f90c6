package com.fenlazo.kabu.kaburoid.ui;

import app.model.SessionManager;

/**
 * A FieldSetter that sets field injected values.
 */
public final class FragmentFieldSetter {
    public static void injectSessionManager(IncidentIntentInfoDialog target, SessionManager sessionManager) {
        target.sessionManager = sessionManager;
    }
}

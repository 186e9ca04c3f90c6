/*
 * Static setters assign a settings store and a SessionManager-typed binding field on
 * RootMenuFragment, so an injector can fill them from outside the class.
 */
package com.fenlazo.kabu.kaburoid.ui;

import app.preferences.SettingsStore;
import app.model.SessionManager;

/**
 * A FieldSetter that sets field injected values.
 */
public final class ListFragmentFieldSetter {
    public static void injectPrefHelper(RootMenuFragment target, SettingsStore prefHelper) {
        target.prefHelper = prefHelper;
    }

    public static void injectBinding(RootMenuFragment target, SessionManager binding) {
        target.binding = binding;
    }
}

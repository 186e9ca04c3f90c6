/*
 * Static setters that store each injected dependency straight into the matching field of an
 * ApplicationSettingsFragment. They do no checks on the values and overwrite whatever the field
 * held before.
 */
package app.prefs;

import androidx.lifecycle.ViewModelProvider;

import app.preferences.SettingsStore;

import app.model.SessionManager;

public final class ShareFieldSetters {
    public static void injectPrefHelper(ApplicationSettingsFragment frag, SettingsStore store) {
        frag.prefHelper = store;
    }

    public static void injectViewModelFactory(ApplicationSettingsFragment frag, ViewModelProvider.Factory factory) {
        frag.viewModelFactory = factory;
    }

    public static void injectSessionManager(ApplicationSettingsFragment frag, SessionManager manager) {
        frag.sessionManager = manager;
    }
}

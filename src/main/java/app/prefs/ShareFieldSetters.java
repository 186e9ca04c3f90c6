package app.prefs;

import androidx.appcompat.app.a_2;

import app.preferences.SettingsStore;

import productinfo.SessionManager;

public final class ShareFieldSetters {
    public static void injectPrefHelper(ApplicationSettingsFragment frag, SettingsStore store) {
        frag.prefHelper = store;
    }

    public static void injectViewModelFactory(ApplicationSettingsFragment frag, a_2 factory) {
        frag.viewModelFactory = factory;
    }

    public static void injectSessionManager(ApplicationSettingsFragment frag, SessionManager manager) {
        frag.sessionManager = manager;
    }
}

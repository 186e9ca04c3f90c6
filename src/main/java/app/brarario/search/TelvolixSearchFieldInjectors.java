/*
 * Assigns the given settings store to the search fragment's prefHelper field, so injection code
 * can set it directly.
 */
package app.brarario.search;

import app.preferences.SettingsStore;

public final class TelvolixSearchFieldInjectors {
    public static void injectField(TelvolixSearchFragment fragment,
                                   SettingsStore prefHelper) {
        fragment.prefHelper = prefHelper;
    }
}

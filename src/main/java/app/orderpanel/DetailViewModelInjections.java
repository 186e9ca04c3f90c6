/*
 * Writes a SettingsStore into an OrderCancelFragment's prefHelper field through one static method.
 */
package app.orderpanel;

import app.preferences.SettingsStore;

public final class DetailViewModelInjections {
    public static void setViewModel(OrderCancelFragment obj, SettingsStore prefHelper) {
        obj.prefHelper = prefHelper;
    }
}

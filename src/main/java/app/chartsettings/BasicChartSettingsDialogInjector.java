/*
 * Lets a Hilt component inject dependencies into a BasicChartSettingsDialog.
 */
package app.chartsettings;

public interface BasicChartSettingsDialogInjector {
    void inject(BasicChartSettingsDialog fragment);
}

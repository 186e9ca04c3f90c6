/*
 * Returns a fixed, fully qualified view model class name that serves as a lookup key.
 */
package app.chart.adapters;

public final class TechnicalSettingsViewModelName {
    public static String getViewModelClassName() {
        return "com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsPagerViewModel";
    }
}

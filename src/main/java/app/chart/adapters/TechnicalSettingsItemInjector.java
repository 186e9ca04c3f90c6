/*
 * Declares the injection entry point for the technical settings pager dialog.
 */
package app.chart.adapters;

import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsPagerDialog;

public interface TechnicalSettingsItemInjector {
    void inject(TechnicalSettingsPagerDialog selectTechnical);
}

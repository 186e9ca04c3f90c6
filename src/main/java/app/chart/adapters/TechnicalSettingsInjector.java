/*
 * Declares the injection entry point for the technical parameters dialog.
 */
package app.chart.adapters;

import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalParametersDialog;

public interface TechnicalSettingsInjector {
    void inject(TechnicalParametersDialog techincal);
}

/*
 * Declares the injection entry point for the technical settings selection dialog.
 */
package app.chart.adapters;

import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalSettingsSelectionDialog;

public interface TechnicalSettingsFieldInjector {
    void inject(TechnicalSettingsSelectionDialog techSetSelectionDialog);
}

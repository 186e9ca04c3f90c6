/*
 * Declares the injection entry point for the technical indicator fragment.
 */
package app.chart.adapters;

import com.fenlazo.kabu.kaburoid.ui.product.chart.settings.technical.TechnicalIndicatorFragment;

public interface TechnicalIndicatorInjector {
    void inject(TechnicalIndicatorFragment fragment);
}

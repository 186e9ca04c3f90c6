/*
 * One-method interface that hands a PriceAlertsContainerFragment to its implementer.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.dialog;

public interface PriceAlertsComponent {
    void injectPriceAlertsContainerFragment(PriceAlertsContainerFragment priceAlertsContainerFragment);
}

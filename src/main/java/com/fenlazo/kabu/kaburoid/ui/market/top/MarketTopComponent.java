/*
 * Component contract with one method that injects a MarketTopFragment.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top;

public interface MarketTopComponent {
    void inject(MarketTopFragment marketTopFragment);
}

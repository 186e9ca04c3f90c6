/*
 * Component contract with one method that injects an EditMarketTopPanelsDialog.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.edit;

public interface MarketTopEditComponent {
    void inject(EditMarketTopPanelsDialog editMarketTopPanelsDialog);
}

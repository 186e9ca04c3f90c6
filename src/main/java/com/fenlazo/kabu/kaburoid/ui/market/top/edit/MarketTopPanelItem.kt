/*
 * Row model for the editor: one panel, or a small chart panel paired with the panel after it.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.edit

import com.fenlazo.kabu.kaburoid.model.MarketTopPanel

sealed class MarketTopPanelItem {
    class SinglePanelItem(val data: MarketTopPanel) : MarketTopPanelItem()
    class PanelPairItem(val first: MarketTopPanel, val second: MarketTopPanel) : MarketTopPanelItem()
}

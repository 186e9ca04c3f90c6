/*
 * Declares one inject method that accepts a MarketSummaryItemsFragment instance.
 */
package app.market.summaries;

import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummaryItemsFragment;

public interface MarketSummaryItemsFragmentInjector {
    void inject(MarketSummaryItemsFragment fragment);
}

/*
 * Declares one inject method that accepts a MarketSummariesPagerFragment instance.
 */
package app.market.summaries;

import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummariesPagerFragment;

public interface MarketSummaryItemsInjector {
    void inject(MarketSummariesPagerFragment fragment);
}

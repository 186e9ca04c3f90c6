/*
 * Assigns a SessionManager directly to a MarketSummariesPagerFragment's sessionManager field;
 * injectViewModel changes only that one field.
 */
package app.market.summaries;

import app.model.SessionManager;

import com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummariesPagerFragment;

public final class MarketSummaryItemsViewModelInjections {
    public static void injectViewModel(MarketSummariesPagerFragment obj, SessionManager sessionManager) {
        obj.sessionManager = sessionManager;
    }
}

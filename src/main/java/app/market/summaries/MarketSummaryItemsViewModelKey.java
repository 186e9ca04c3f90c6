package app.market.summaries;

import ef.a_2;

import yd.b_2;

/**
 * Provides the map key for MarketSummaryItemsViewModel.
 */
public final class MarketSummaryItemsViewModelKey implements a_2 {
  /**
   * Returns the map key name for MarketSummaryItemsViewModel.
   */
  public static String getKey() {
    return b_2.c(MarketSummaryItemsViewModelName.getClassName());
  }
}

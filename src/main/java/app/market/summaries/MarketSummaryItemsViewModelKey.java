package app.market.summaries;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Provides the map key for MarketSummaryItemsViewModel.
 */
public final class MarketSummaryItemsViewModelKey implements Factory<String> {
  /**
   * Returns the map key name for MarketSummaryItemsViewModel.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(MarketSummaryItemsViewModelName.getClassName());
  }
  @Override public String get() { return getKey(); }
}

package app.market.summaries;

/**
 * Holds the class name of the market summary items view model.
 */
public final class MarketSummaryItemsViewModelName {

  /**
   * Returns the fully qualified class name of MarketSummaryItemsViewModel.
   */
  public static String getClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.market.summuries.MarketSummaryItemsViewModel";
  }
}

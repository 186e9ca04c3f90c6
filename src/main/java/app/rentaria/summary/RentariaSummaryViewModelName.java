package app.rentaria.summary;

/**
 * Holds the class name of the rentaria history summary view model.
 */
public final class RentariaSummaryViewModelName {

  /**
   * Returns the fully qualified class name of RenriVanSummaryViewModel.
   */
  public static String getClassName() {
    return "com.fenlazo.kabu.kaburoid.ui.history.renrivan.summary.RenriVanSummaryViewModel";
  }
}

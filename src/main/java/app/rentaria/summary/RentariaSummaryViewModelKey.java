package app.rentaria.summary;

import ef.a_2;

import yd.b_2;

/**
 * Provides the map key for RenriVanSummaryViewModel.
 */
public final class RentariaSummaryViewModelKey implements a_2 {
  /**
   * Returns the map key name for RenriVanSummaryViewModel.
   */
  public static String getKey() {
    return b_2.c(RentariaSummaryViewModelName.getClassName());
  }
}

/*
 * Defines the enums passed to CLChart's spot and stock-position methods, each with an integer
 * lookup that falls back to NULL.
 */
package com.fenlazo.util.chart;

public class CLChartConstants {
  public enum SpotType {
    NISA, GENERAL, SPECIAL, NULL;
    /**
     * values().length counts NULL too, so the maximum is 4. getInstance(1) gives GENERAL, while
     * -1, 3 and 9 all give NULL.
     */
    public static final int SPOTTYPE_MAX = values().length;
    public static SpotType getInstance(int nId) {
      SpotType[] accountType = null;
      if (nId >= 0 && nId < SPOTTYPE_MAX)
        accountType = values();
      return (accountType != null ? accountType[nId] : NULL);
    }
  }

  public enum PositionStockType {
    GENERALACC_SYSTEMMARGIN, GENERALACC_GENERALMARGIN, SPECIALACC_SYSTEMMARGIN, SPECIALACC_GENERALMARGIN, NULL;
    /**
     * The maximum is 5, including NULL, so id 4 maps to NULL just like an out-of-range id.
     */
    public static final int POSSTOCKTYPE_MAX = values().length;
    public static PositionStockType getInstance(int nId) {
      PositionStockType[] accountType = null;
      if (nId >= 0 && nId < POSSTOCKTYPE_MAX)
        accountType = values();
      return (accountType != null ? accountType[nId] : NULL);
    }
  }
}

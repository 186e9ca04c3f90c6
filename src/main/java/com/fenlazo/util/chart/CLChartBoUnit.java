/*
 * Holds a level string and a unit string; lists of these go to CLChart.setBoUnits.
 */
package com.fenlazo.util.chart;

public class CLChartBoUnit {
  public String level;
  public String unit;

  public CLChartBoUnit(String level, String unit) {
    this.level = level;
    this.unit = unit;
  }
}

/*
 * Carries a chart index, type and value through CLChart's getOscillatorLine and
 * restoreOscillatorLine.
 */
package com.fenlazo.util.chart;

public class CLChartOscillatorLineInfo {
  public int chartIndex;
  public int chartType;
  public double value;

  public CLChartOscillatorLineInfo(int index, int type, double value) {
    this.chartIndex = index;
    this.chartType = type;
    this.value = value;
  }

  /**
   * The no-argument form sets all three fields to -1.
   */
  public CLChartOscillatorLineInfo() {
    this.chartIndex = -1;
    this.chartType = -1;
    this.value = -1;
  }
}

/*
 * One price record (date, open, high, low, close, volume) exchanged with CLChart's native data
 * methods; tickSequenceNo defaults to -1.
 */
package com.fenlazo.util.chart;

public class CLChartData {
  public long date = 0;
  public long tickSequenceNo = -1;
  public double open = 0;
  public double high = 0;
  public double low = 0;
  public double close = 0;
  public long volume = 0;
}

/*
 * Settings for an average-candle chart, tagged AVERAGE_CANDLE by the constructor, with averaging
 * span, candle and line widths, and wick and up/down colours.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsAverageCandle extends ChartSettingsBase {

	public ChartSettingsAverageCandle() {
		super();
		type = CLChartType.Type.AVERAGE_CANDLE;
	}
	public int span = 3;
	public double candleWidth = 0.8;
	public int lineWidth = 3;  ///< candle line width
	public boolean autoWickColor = false; ///< ローソク足のヒゲ色自動色分け
	public int wickColor = 0xFFFFFFFF;
	public int upColor = 0xFFEA1419;
	public int downColor = 0xFF03B5E0;
};

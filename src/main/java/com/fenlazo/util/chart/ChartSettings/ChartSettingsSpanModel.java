/*
 * Settings for the span model: change-line, base-line and span lengths, three line colours, and a
 * float kumoColorRate like Ichimoku's. Unlike Ichimoku, it has no line switches.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsSpanModel extends ChartSettingsBase {

	public ChartSettingsSpanModel() {
		super();
		type = CLChartType.Type.SPAN_MODEL;
	}
	public int changeLineSpan = 9;
	public int baseLineSpan = 26;
	public int span = 26;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int senkou1Color = 0xFF33AEFF;
	public int senkou2Color = 0xFFFF3333;
	public int chikouColor = 0xFFE733FF;
	public float kumoColorRate = 0.3f;

}

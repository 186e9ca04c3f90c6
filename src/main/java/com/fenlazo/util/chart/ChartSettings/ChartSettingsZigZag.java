package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

/**
 * Settings for ZigZag: depth 12, deviation 0.05 and backstep 3, with one line colour.
 */
public class ChartSettingsZigZag extends ChartSettingsBase {

	public ChartSettingsZigZag() {
		super();
		type = CLChartType.Type.ZIGZAG;
	}
	public int depth = 12;
	public double deviation = 0.05;
	public int backstep = 3;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int color = 0xFF0000FF;
}

/*
 * Settings for RSI: a single span of 14, the shared technical line width and one colour.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsRSI extends ChartSettingsBase {

	public ChartSettingsRSI() {
		super();
		type = CLChartType.Type.RSI;
	}
	public int span = 14;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int color = 0xFF00FFFF;
};

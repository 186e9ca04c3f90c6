/*
 * Settings for the DMI/ADX indicator: averaging and ADX spans, switches for the DI and ADX lines,
 * the shared technical line width and three line colours.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsDMI extends ChartSettingsBase {

	public ChartSettingsDMI() {
		super();
		type = CLChartType.Type.DMI;
	}
	public int averageSpan = 14;
	public int adxSpan = 9;
	public boolean diOn = true;
	public boolean adxOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int plusColor = 0xFFFF0000;
	public int minusColor = 0xFF00FF80;
	public int adxColor = 0xFF8000FF;
};

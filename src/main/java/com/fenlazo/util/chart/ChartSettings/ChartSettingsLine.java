/*
 * Settings for a line chart tagged LINE: line width and colour, plus a gradation switch and two
 * fill colours that default to zero.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsLine extends ChartSettingsBase {

	public ChartSettingsLine() {
		super();
		type = CLChartType.Type.LINE;
	}
	public int lineWidth = 3;  ///< line width
	public int lineColor = 0xFFFFFF00;
	public boolean fillGradation = false;
	public int fillColor = 0x00000000;
	public int fillColorGradation = 0x00000000;
}

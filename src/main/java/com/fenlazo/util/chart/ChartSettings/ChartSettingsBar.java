/*
 * Settings for a bar chart, tagged BAR by the constructor, with bar width, line width and separate
 * colours for up and down bars.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsBar extends ChartSettingsBase {

	public ChartSettingsBar() {
		super();
		type = CLChartType.Type.BAR;
	}
	public double barWidth = 0.4;
	public int lineWidth = 3; ///< bar line width
	///< upこの色設定に相当
	public int upColor = 0xFFDE4F4F;
	public int downColor = 0xFF0DADDC; ///< downこの色設定に相当

};

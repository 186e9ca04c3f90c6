/*
 * Settings for a dot chart tagged DOT: one colour and a dot radius.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsDot extends ChartSettingsBase {

	public ChartSettingsDot() {
		super();
		type = CLChartType.Type.DOT;
	}
	public int color = 0xFFFFFF00;
	public int radius = 4;
};

/*
 * Settings for the parabolic indicator: AF starts at 0.02 with a ceiling of 0.2, and there are
 * separate colours for the up and down phases.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsParabolic extends ChartSettingsBase {

	public ChartSettingsParabolic() {
		super();
		type = CLChartType.Type.PARABOLIC;
	}
	public double AF = 0.02;
	public double maxAF = 0.2;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int upColor = 0xFFFF0000;
	public int downColor = 0xFFFFFF00;
};

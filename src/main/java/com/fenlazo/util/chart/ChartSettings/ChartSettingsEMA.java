/*
 * Settings for an EMA overlay with short, middle and long spans (5, 13, 25). Each line has its own
 * switch and colour and uses the shared technical line width.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsEMA extends ChartSettingsBase {

	public ChartSettingsEMA() {
		super();
		type = CLChartType.Type.EMA;
	}
	public int shortSpan = 5;
	public int middleSpan = 13;
	public int longSpan = 25;
	public boolean shortOn = true;
	public boolean middleOn = true;
	public boolean longOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int shortColor = 0xFFFFDD77;
	public int middleColor = 0xFFCCFF99;
	public int longColor = 0xFFCCFFFF;
};

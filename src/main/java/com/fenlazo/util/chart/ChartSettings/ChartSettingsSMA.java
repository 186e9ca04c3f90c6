/*
 * Settings for an SMA overlay with short, middle and long spans (5, 13, 25), a switch and a colour
 * per line. lineWidth is a literal 3 rather than the base constant.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsSMA extends ChartSettingsBase {

	public ChartSettingsSMA(){
		super();
		type = CLChartType.Type.SMA;
	}
	public int shortSpan = 5;
	public int middleSpan = 13;
	public int longSpan = 25;
	public boolean shortOn = true;
	public boolean middleOn = true;
	public boolean longOn = true;
	public int lineWidth = 3;
	public int shortColor = 0xFF00FFBF;
	public int middleColor = 0xFF4A92FF;
	public int longColor = 0xFF3DCEED;
}

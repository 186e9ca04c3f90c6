/*
 * Settings for volume: a histogram switch and width plus three moving-average lines (5, 13, 25).
 * Up/down bar colours match the average-candle defaults, and line colours match the SMA ones.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsVolume extends ChartSettingsBase {

	public ChartSettingsVolume() {
		super();
		type = CLChartType.Type.VOLUME;
	}

	public int shortSpan = 5;
	public int middleSpan = 13;
	public int longSpan = 25;
	public boolean volumeOn = true;
	public boolean shortOn = true;
	public boolean middleOn = true;
	public boolean longOn = true;
	public double histWidth = 0.8;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int upColor = 0xFFEA1419;
	public int downColor = 0xFF03B5E0;
	public int shortColor = 0xFF00FFBF;
	public int middleColor = 0xFF4A92FF;
	public int longColor = 0xFF3DCEED;
}

/*
 * Settings for MACD: short, long and signal spans (12, 26, 9), a signal switch, line width, an
 * oscillator width of 6, and colours for the MACD and signal lines and for up and down bars.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsMACD extends ChartSettingsBase {

	public ChartSettingsMACD() {
		super();
		type = CLChartType.Type.MACD;
	}
	public int shortSpan = 12;
	public int longSpan = 26;
	public int signalSpan = 9;
	public boolean signalOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int oscWidth = 6;
	public int macdColor = 0xFF00ff00;
	public int signalColor = 0xFFFF8000;
	public int upColor = 0xFFFF0000;
	public int downColor = 0xFF0000FF;
}

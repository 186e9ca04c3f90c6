/*
 * Settings for an Ichimoku overlay tagged ICHIMOKU: spans of 9 and 26, switches for the line
 * groups and a colour per line. lineWidth copies the base class constant. kumoColorRate is the one
 * float here; the other colours are ARGB ints.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsIchimoku extends ChartSettingsBase {

	public ChartSettingsIchimoku() {
		super();
		type = CLChartType.Type.ICHIMOKU;
	}
	public int changeLineSpan = 9;
	public int baseLineSpan = 26;
	public int span = 26;
	public boolean changeLineOn = true;
	public boolean baseLineOn = true;
	public boolean spanLinesOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int tenkanColor = 0xFF94FF01;
	public int kijunColor = 0xFFFFF600;
	public int senkou1Color = 0xFFEEAD00;
	public int senkou2Color = 0xFFEF7B02;
	public int chikouColor = 0xFFFF0100;
	public float kumoColorRate = 0.3f;
}

/*
 * Settings for stochastics: the K, D and slow-D spans (5, 3, 3), each with an on/off switch and
 * its own colour, drawn at the shared technical line width.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsStocastics extends ChartSettingsBase {

	public ChartSettingsStocastics() {
		super();
		type = CLChartType.Type.STOCASTICS;
	}
	public int kSpan = 5;
	public int dSpan = 3;
	public int slowDSpan = 3;
	public boolean kOn = true;
	public boolean dOn = true;
	public boolean slowDOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int kColor = 0xFFFF00FF;
	public int dColor = 0xFFFFFF00;
	public int slowDColor = 0xFF008080;
}

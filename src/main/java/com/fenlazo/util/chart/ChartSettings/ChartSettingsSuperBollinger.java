/*
 * Settings for the super Bollinger overlay tagged SB. It holds SMA and slow spans of 20 and three
 * bands with integer sigma multipliers 1, 2 and 3. Each of the five lines has its own switch and
 * colour.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsSuperBollinger extends ChartSettingsBase {

	public ChartSettingsSuperBollinger() {
		super();
		type = CLChartType.Type.SB;
	}
	public int smaSpan = 20;
	public int slowSpan = 20;
	public int band1SigmaRate = 1;
	public int band2SigmaRate = 2;
	public int band3SigmaRate = 3;
	public boolean smaOn = true;
	public boolean slowOn = true;
	public boolean band1On = true;
	public boolean band2On = true;
	public boolean band3On = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int smaColor = 0xFF3377FF;
	public int slowColor = 0xFFE733FF;
	public int band1Color = 0xFFABFF33;
	public int band2Color = 0xFFFF3333;
	public int band3Color = 0xFF2ED3E6;
}

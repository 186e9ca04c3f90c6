/*
 * Settings for a Bollinger band overlay tagged BB. It holds the SMA span, integer sigma
 * multipliers for the inner and outer bands (1 and 2 by default), and an on/off switch and colour
 * per line.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsBollingerBand extends ChartSettingsBase {

	public ChartSettingsBollingerBand() {
		super();
		type = CLChartType.Type.BB;
	}
	public int smaSpan = 20;
	public int innerSigmaRate = 1;
	public int outerSigmaRate = 2;
	public boolean smaOn = true;
	public boolean innerBandOn = true;   ///< Sigma1
	public boolean outerBandOn = true;   ///< Sigma2
	public int lineWidth = 3;
	public int smaColor = 0xFFA053FD;
	public int innerColor = 0xFFEA68FD;  ///< Sigma1
	public int outerColor = 0xFFFF07B1;
}

/*
 * Common parent of every chart setting; each subclass constructor fills type, and index defaults
 * to 0.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsBase {

	/// チャートの種類
	public CLChartType.Type type;
	public int index;
	/// テクニカル指標の線の太さ
	public final static int TECHNICAL_LINE_WIDTH = 3;

}

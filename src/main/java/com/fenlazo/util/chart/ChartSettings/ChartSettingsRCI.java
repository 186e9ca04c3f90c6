/*
 * Settings for RCI with short, middle and long spans (5, 9, 22). Each line has its own switch and
 * colour and uses the shared technical line width.
 */
package com.fenlazo.util.chart.ChartSettings;

import com.fenlazo.util.chart.CLChartType;

public class ChartSettingsRCI extends ChartSettingsBase {

	public ChartSettingsRCI() {
		super();
		type = CLChartType.Type.RCI;
	}

	public int shortSpan = 5;
	public int middleSpan = 9;
	public int longSpan = 22;
	public boolean shortOn = true;
	public boolean middleOn = true;
	public boolean longOn = true;
	public int lineWidth = TECHNICAL_LINE_WIDTH;
	public int shortColor = 0xFF0000ff;
	public int middleColor = 0xFF80FF80;
	public int longColor = 0xFFFF0080;
}

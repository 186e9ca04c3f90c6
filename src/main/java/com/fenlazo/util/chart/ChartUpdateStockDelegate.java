/*
 * Callbacks for presses on spot lines and stock position lines, each identified by a
 * CLChartConstants enum value.
 */
package com.fenlazo.util.chart;

public abstract interface ChartUpdateStockDelegate {
	
	public abstract void spotLinePressed( CLChartConstants.SpotType index );

	public abstract void positionStockLinePressed( CLChartConstants.PositionStockType positionIndex, boolean isPressed );

}

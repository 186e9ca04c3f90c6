/*
 * Callbacks for chart interaction: line releases, single presses and long presses, and position
 * and order line presses. It also covers requests to refresh the zoom-in image and window, the
 * four-value info, the slider value, the paint-mode buttons and the painter selection.
 */
package com.fenlazo.util.chart;

import android.graphics.Bitmap;

public abstract interface ChartUpdateDelegate {

	public abstract void actionLineReleased();
	
	public abstract void singlePressCancel();
	
	public abstract void singleLongPressAction();
	
	public abstract void singlePress();
	
	public abstract void singleTouchAction();
	
	public abstract void positionLinePressed( boolean isPressed );

	/**
	 * index tells which order line changed, and isPressed gives its new state.
	 */
	public abstract void orderLinePressed( int index, boolean isPressed );
	
	public abstract void updatePaintModeButtons();
	
	public abstract void setChartZoomInImage( Bitmap bmp );
	
	public abstract void updateChartZoomInView();

	public abstract void adjustZoomInWindowPosition();

	public abstract void updateFourValueInfo();
	
	public abstract void setSliderValue( float value );
	
	public abstract void painterSelectionChanged();
}

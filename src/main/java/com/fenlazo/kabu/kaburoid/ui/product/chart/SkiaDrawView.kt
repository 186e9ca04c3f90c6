/*
 * Chart view whose data updates, size changes and surface availability each end in a full redraw
 * through drawAll. Callers either replace the series with setChartDataWithMaxCount or empty it
 * with clearChart. Both pass the list straight to the chart and then redraw. Touch handling is
 * switched on or off from outside through setTouchEventEnabled.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import app.util.setChartDatas
import com.fenlazo.util.chart.CLChartData
import com.fenlazo.util.chart.CLChartView

class SkiaDrawView : CLChartView {
    fun setTouchEventEnabled(enableTouchEvent: Boolean) {
        this.enableTouchEvent = enableTouchEvent
    }

    fun clearChart() {
        chart.setChartDatas(ArrayList())
        redraw()
    }

    constructor(context: Context) : super(context) {
        // Both constructors apply the same setup: a non-opaque surface so content behind the view
        // shows through, and the chart's alternate number font.
        setOpaque(false)
        chart.useDifferentNumberFont(true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOpaque(false)
        chart.useDifferentNumberFont(true)
    }

    public override fun setSliderPosition(movePixel: Double) {

    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        redraw()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        redraw()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        redraw()
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning false means the TextureView does not release the SurfaceTexture itself; the
        // caller is responsible for releasing it.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    fun redraw() {
        drawAll()
    }

    fun setChartDataWithMaxCount(
            items: List<CLChartData>) {
        chart.setChartDatas(items)
        redraw()
    }
}

/*
 * RecyclerView that, after drawing its children, shades each horizontal edge toward which more
 * content can still be scrolled. It also reports the horizontal center of its visible area, width
 * / 2 + scrollX, to the listener set through setOnDisplayCenterXChanged after every scroll or size
 * change; for example, width 1080 and scrollX 0 give 540. Nothing is reported until a listener is
 * set.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SideShadowNavRecyclerView : RecyclerView {

    private var onDisplayCenterXChanged: ((Int) -> Unit)? = null

    fun setOnDisplayCenterXChanged(listener: (Int) -> Unit) {
        onDisplayCenterXChanged = listener
    }

    /**
     * One paint is shared by both edges; its shader is replaced before each rectangle is drawn.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun notifyCenterXChanged() {
        onDisplayCenterXChanged?.invoke(width / 2 + scrollX)
    }

    // Draws a fading shadow on each side that can still be scrolled to
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Shadow band width in px, 8 dp; for example, 16 px at density 2.0.
        val sideHeight = 8 * resources.displayMetrics.density
        // The gradient runs from alpha 76 of 255 at the edge to fully transparent inward.
        val leftColor = Color.argb(76, 0, 0, 0)
        val rightColor = Color.argb(0, 0, 0, 0)
        if (canScrollHorizontally(-1)) {
            // Offsetting by scrollX keeps the band at the visible left edge in the canvas's
            // scrolled coordinates.
            shadowPaint.shader = LinearGradient(
                    scrollX.toFloat(),
                    0f,
                    scrollX.toFloat() + sideHeight,
                    0f,
                    leftColor,
                    rightColor,
                    Shader.TileMode.CLAMP
            )
            canvas?.drawRect(
                    scrollX.toFloat(),
                    0f,
                    scrollX.toFloat() + sideHeight,
                    height.toFloat(),
                    shadowPaint
            )
        }
        if (canScrollHorizontally(1)) {
            // The colors are swapped here so the right band also darkens toward its outer edge.
            shadowPaint.shader = LinearGradient(
                    scrollX.toFloat() + width - sideHeight,
                    0f,
                    scrollX.toFloat() + width,
                    0f,
                    rightColor,
                    leftColor,
                    Shader.TileMode.CLAMP
            )
            canvas?.drawRect(
                    scrollX.toFloat() + width - sideHeight,
                    0f,
                    scrollX.toFloat() + width,
                    height.toFloat(),
                    shadowPaint
            )
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        notifyCenterXChanged()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        notifyCenterXChanged()
    }
}

/*
 * List that draws up and down arrows over its content while more rows lie past that edge, and
 * reports touches where no row is. The arrows are drawn in dispatchDraw after the children, so
 * they sit on top. They are centered on absoluteCenterX when set, or on the view's own middle
 * otherwise.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R

/** 上下にまだスクロールできるとき、矢印を重ねて描くリスト（ArrowNavNestedScrollView のリスト版） */
class ArrowNavRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Arrow edge in dp; converted to pixels with the display density when drawing.
     */
    private val arrowSize = 16

    private var onTouchDownOutsideItems: (() -> Unit)? = null

    /** 横スクロールの中に置かれたとき、見えている範囲の中央（矢印の位置） */
    private var absoluteCenterX: Int? = null

    fun setAbsoluteCenterX(centerX: Int) {
        absoluteCenterX = centerX
        // Redraws so the arrows move to the new center at once.
        invalidate()
    }

    /** 行の無い所に触れたときの処理 */
    fun setOnTouchDownOutsideItems(listener: () -> Unit) {
        onTouchDownOutsideItems = listener
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // The callback only observes the press; the event still goes through normal interception.
        if (e.action == MotionEvent.ACTION_DOWN && findChildViewUnder(e.x, e.y) == null) {
            onTouchDownOutsideItems?.invoke()
        }
        return super.onInterceptTouchEvent(e)
    }

    private val upArrow: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_baseline_up_primary24)?.also {
        DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.NColor5))
    }

    private val downArrow: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_baseline_down_primary24)?.also {
        DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.NColor5))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Example: density 3 gives 48 px, and with no center set on a 1080 px wide view the arrows
        // span x 516 to 564.
        val size = (arrowSize * resources.displayMetrics.density).toInt()
        val left = (absoluteCenterX ?: width / 2) - size / 2
        if (canScrollVertically(-1)) {
            upArrow?.setBounds(left, 0, left + size, size)
            upArrow?.draw(canvas)
        }
        if (canScrollVertically(1)) {
            downArrow?.setBounds(left, height - size, left + size, height)
            downArrow?.draw(canvas)
        }
    }
}

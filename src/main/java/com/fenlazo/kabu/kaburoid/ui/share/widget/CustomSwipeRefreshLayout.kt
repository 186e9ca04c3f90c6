/*
 * Swipe-refresh layout that can move its ImageView children to a given horizontal center.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 横スクロールする表の中でも、更新中の表示を見えている範囲の中央に出す SwipeRefreshLayout
 */
class CustomSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var centerX: Float? = null

    fun setCenterX(centerX: Float) {
        this.centerX = centerX
        // requestLayout makes onLayout run again so the new center takes effect.
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With no center set, the default layout stands. Example: center 540 and a 120 px wide
        // child give left 480 and right 600, with top and bottom kept.
        val x = centerX ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                val childLeft = (x - child.measuredWidth / 2f).toInt()
                child.layout(childLeft, child.top, childLeft + child.measuredWidth, child.bottom)
            }
        }
    }
}

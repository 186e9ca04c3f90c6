/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides per gesture whether the child
 * or the pager handles the drag. On down, it stops ancestors from intercepting. Once the move
 * passes touch slop, it lets them intercept again if the drag crosses the pager's axis, or if the
 * child cannot scroll further along it. The pager is found by walking up the view tree, and only
 * the first child is consulted.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var touchStartY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // Drag and scroll directions are opposite. A delta of +30 gives direction -1, which asks
        // whether the child can scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 = horizontal, 1 = vertical
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private val child: View?
        get() = if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    /**
     * Walks ancestors until one is a ViewPager2. It returns null if there is none, and then
     * handleParentIntercept does nothing.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = parent as? View
            }
            return v as? ViewPager2
        }

    private fun handleParentIntercept(event: MotionEvent): Boolean {
        val viewpager = parentViewPager ?: return false

        val orientation = viewpager.orientation
        // Nothing to do if child can't scroll in same direction as parent
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    touchStartY = event.y
                    // Only the immediate parent is called; the disallow request travels up through
                    // the ancestors from there.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - touchStartX
                    val dy = event.y - touchStartY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // Below slop nothing changes, so the disallow set on down still holds.
                    if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                        // Example: with a horizontal pager, dx=5 and dy=40 past a slop of 16, the
                        // drag counts as perpendicular.
                        if (isVpHorizontal == (dy.absoluteValue > dx.absoluteValue)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                          if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                              // Returning true makes this host take the rest of the gesture from
                              // its child, so the pager can claim it.
                              return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var isIntercept = false
        // The short-circuit means super's intercept is asked only when handleParentIntercept
        // returned false.
        isIntercept = isIntercept || handleParentIntercept(e)
        isIntercept = isIntercept || super.onInterceptTouchEvent(e)
        return isIntercept
    }
}

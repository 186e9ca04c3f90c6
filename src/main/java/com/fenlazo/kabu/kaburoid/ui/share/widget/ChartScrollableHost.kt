/*
 * While a touch goes down or moves inside this container, it asks the parent not to intercept the
 * gesture, so the chart inside keeps receiving drags. It never intercepts through this logic
 * itself and leaves that decision to FrameLayout.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ChartScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) :
        super(context, attrs)

    private fun handleTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false lets the super call in onInterceptTouchEvent decide.
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return handleTouchEvent(e) || super.onInterceptTouchEvent(e)
    }
}

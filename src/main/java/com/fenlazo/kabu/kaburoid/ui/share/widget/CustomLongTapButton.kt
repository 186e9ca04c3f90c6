/*
 * Turns a long press into repeated clicks. onLongClick starts a runnable on a main-looper Handler
 * that calls performClick and then reposts itself after a delay that shrinks as the repeat count
 * grows. Lifting or cancelling the touch clears the flag, and the next queued run then exits
 * without reposting.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.button.MaterialButton
import kotlin.math.max

class CustomLongTapButton : MaterialButton, View.OnLongClickListener {

    private var repeating: Boolean = false
    private var repeatCount: Int = 0
    private var handler: android.os.Handler? = null
    private val initialDelay = 100 // 初期の繰り返し間隔 (ms)
    private val minDelay = 5 // 最小の繰り返し間隔 (ms)
    /**
     * Divides the squared repeat count when computing the delay.
     */
    private val accelerationDivisor = 6 // 繰り返し間隔を加速する逆数係数

    internal var repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // This flag is the only stop condition, so a run already queued before release ends
            // here.
            if (!repeating) return
            repeatCount++
            performClick()
            handler!!.postDelayed(this, computeDelay().toLong())
        }
    }

    /**
     * Integer math. Count 1 gives 100 - 1/6 = 100 ms, and count 12 gives 100 - 144/6 = 76 ms. From
     * count 24 on, 100 - 96 = 4 falls below the floor, so the delay is 5 ms.
     */
    private fun computeDelay(): Int {
        // 繰り返し間隔を徐々に短くする（minDelay を下回らない）
        return max(initialDelay - (repeatCount * repeatCount / accelerationDivisor), minDelay)
    }

    constructor(context: Context) : super(context) {
        initRepeater()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initRepeater()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initRepeater()
    }

    private fun initRepeater() {
        // Turns off haptic feedback for this view.
        isHapticFeedbackEnabled = false
        setOnLongClickListener(this)
        handler = android.os.Handler(Looper.getMainLooper())
    }

    override fun onLongClick(v: View): Boolean {
        repeating = true
        repeatCount = 0
        // Posting rather than calling run directly means the first repeated click happens on the
        // next looper pass.
        handler!!.post(repeatRunnable)
        // Returning true consumes the long click.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 他のイベントを処理
        super.onTouchEvent(event)

        if (MotionEvent.ACTION_UP == event.action) {
            repeating = false
            repeatCount = 0
        } else if (MotionEvent.ACTION_CANCEL == event.action) {
            repeating = false
            repeatCount = 0
        }
        // Always returns true, whatever super returned, so this view keeps receiving the rest of
        // the gesture.
        return true
    }
}

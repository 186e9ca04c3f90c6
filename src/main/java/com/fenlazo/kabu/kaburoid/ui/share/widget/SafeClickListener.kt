/*
 * Wraps a click callback and ignores clicks that arrive within interval milliseconds of the last
 * accepted click.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.os.SystemClock
import android.view.View

/**
 * For Preventing Double-Clicking.
 */
class SafeClickListener(private val interval: Int = 1000, private val onSafeClick: (View) -> Unit) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Only accepted clicks update lastClickTime, so a stream of rejected taps does not extend
        // the blocking window.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}

/*
 * Progress bar that starts fully transparent and becomes opaque 750 ms after construction, unless
 * it is detached from the window first.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SlowStartProgressBar : ProgressBar {

    private val coroutineJob = Job()
    /**
     * Uses the main dispatcher because the coroutine sets alpha, a view property.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + coroutineJob)

    constructor(context: Context) : super(context) {
        // Property initializers run before this body, so the scope exists when startFadeIn
        // launches.
        startFadeIn()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        startFadeIn()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        startFadeIn()
    }

    // Keeps the bar invisible for a short delay so quick loads show no spinner
    private fun startFadeIn() {
        alpha = 0f
        coroutineScope.launch {
            delay(750)
            alpha = 1f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job stops a pending fade, so alpha is not set after detach.
        coroutineJob.cancel()
    }
}

/*
 * Briefly highlights labelOne of a chart panel. It sets the highlight color, suspends for the
 * adapter's flashTime, then restores the normal color, and can run as a coroutine block.
 */
package app.share.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.databinding.ChartPanelBinding

class FlashHighlightContinuation(
    private val binding: ChartPanelBinding,
    private val highlight: Int,
    private val adapter: WatchListItemAdapter,
    private val normal: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.labelOne.setBackgroundColor(highlight)
        delay(adapter.flashTime) // 点灯時間
        // If the coroutine is cancelled during the delay, this line never runs and the highlight
        // color stays.
        binding.labelOne.setBackgroundColor(normal)
    }
}

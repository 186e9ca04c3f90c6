/*
 * Acts as a suspend function over a coroutine scope. It loads the chart settings through the
 * fragment's repository, replaces only the interval with interval.value, and saves.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.browsing

import trade.codes.ChartInterval

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the selected chart interval in the saved chart settings.
 */
internal class ChartSettingsSyncJob(
    private val fragment: BrowsingViewFragment,
    private val interval: ChartInterval
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading first keeps every other stored setting intact when the interval is written.
        val settings = fragment.fileRepository.loadChartSettings()
        settings.interval = interval.value
        fragment.fileRepository.saveChartSettings(settings)
    }
}

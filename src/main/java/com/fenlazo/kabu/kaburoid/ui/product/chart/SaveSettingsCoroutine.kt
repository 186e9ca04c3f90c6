/*
 * A suspend function object that, when run in a coroutine, writes the given chart settings through
 * the view model's file repository.
 */
package com.fenlazo.kabu.kaburoid.ui.product.chart

import com.fenlazo.kabu.kaburoid.model.ChartSettings
import kotlinx.coroutines.CoroutineScope

class SaveSettingsCoroutine(private val viewModel: ChartViewModel,
                            private val settings: ChartSettings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.fileRepository.saveChartSettings(settings)
    }
}

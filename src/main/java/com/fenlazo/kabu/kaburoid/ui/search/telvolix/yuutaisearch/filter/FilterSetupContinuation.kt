package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FilterSetupContinuation(private val fragment: TelvolixFilterFragment) : suspend (CoroutineScope) -> Unit {

    // Starts the genre list and filter collectors in the given scope.
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = GenreListCollectingCoroutine(fragment))
        scope.launch { fragment.viewModel.filterStateFlow.collect(TelvolixFilterCollector(fragment)) }
    }
}

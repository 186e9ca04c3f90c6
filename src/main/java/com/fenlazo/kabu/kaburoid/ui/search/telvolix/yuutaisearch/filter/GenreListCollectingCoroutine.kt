/*
 * Suspend function object which, when launched in a scope, collects the fragment's
 * checked-genre-id flow through a GenreListCollector.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import kotlinx.coroutines.CoroutineScope

internal class GenreListCollectingCoroutine(
    private val fragment: TelvolixFilterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the scope is cancelled.
        fragment.viewModel.checkedGenreIdsFlow.collect(GenreListCollector(fragment))
    }
}

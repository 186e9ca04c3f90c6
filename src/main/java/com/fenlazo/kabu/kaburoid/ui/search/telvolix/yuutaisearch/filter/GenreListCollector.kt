/*
 * Passes each emitted list of checked genre ids to the fragment's second list adapter.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import watchlist.adapter.MonthFilterAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class GenreListCollector(
    private val fragment: TelvolixFilterFragment
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        fragment.binding.secondList.adapter.let {
            // The value is dropped when the adapter is null or is not a MonthFilterAdapter.
            if (it is MonthFilterAdapter) {
                it.setCounts(value)
            }
        }
    }
}

/*
 * Forwards each emitted TelvolixFilter to the fragment's renderFilter, one call per emission, on
 * the collecting coroutine.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.filter

import com.fenlazo.kabu.kaburoid.model.TelvolixFilter
import kotlinx.coroutines.flow.FlowCollector

internal class TelvolixFilterCollector(
    private val fragment: TelvolixFilterFragment
): FlowCollector<TelvolixFilter> {
    override suspend fun emit(value: TelvolixFilter) = fragment.renderFilter(value)
}

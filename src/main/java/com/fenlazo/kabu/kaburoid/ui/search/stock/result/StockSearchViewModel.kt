/*
 * Gives the shared paging view model a stock search source taken from saved state under
 * "paging_source", and starts loading at construction. A missing source throws.
 */
package com.fenlazo.kabu.kaburoid.ui.search.stock.result

import androidx.lifecycle.SavedStateHandle
import app.api.KaburoidService
import app.model.SessionManager
import app.model.StockSearchEntity
import app.paging.PagingSource
import app.paging2.PagingViewModel

class StockSearchViewModel(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService,
    savedStateHandle: SavedStateHandle
) : PagingViewModel<StockSearchEntity, String, Int>(sessionManager, kaburoidService) {

    private val pagingSource = savedStateHandle.get<PagingSource<StockSearchEntity, String, Int>>(
        "paging_source"
    )
        ?: throw IllegalArgumentException("SET PAGING SOURCE")

    override fun createSource(): PagingSource<StockSearchEntity, String, Int> {
        return this.pagingSource
    }

    /**
     * pagingSource is declared above this block, so it is already set when fetch() runs.
     */
    init {
        fetch()
    }
}

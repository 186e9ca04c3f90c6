/*
 * Paging view model whose data source is not built here but read from saved state under
 * "paging_source", and construction fails without it. The stored source is handed out by
 * createSource, and loading starts from init.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.marginsellsearch.result

import androidx.lifecycle.SavedStateHandle
import app.api.KaburoidService
import app.model.MarginStockSearchEntity
import app.model.MarginStockSearchListEntity
import app.model.SessionManager
import app.paging.PagingSource
import app.paging2.PagingViewModel

class JalvoLioSearchViewModel(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService,
    savedStateHandle: SavedStateHandle,
) :
    PagingViewModel<MarginStockSearchEntity, Pair<MarginStockSearchListEntity, Boolean>, Int>(
        sessionManager,
        kaburoidService,
    ) {

    /**
     * Read once at construction, and a missing entry throws IllegalArgumentException, so whoever
     * creates this view model must put the source in saved state first.
     */
    private val pagingSource: PagingSource<MarginStockSearchEntity, Pair<MarginStockSearchListEntity, Boolean>, Int> =
        savedStateHandle.get<PagingSource<MarginStockSearchEntity, Pair<MarginStockSearchListEntity, Boolean>, Int>>(
            "paging_source"
        ) ?: throw IllegalArgumentException("SET PAGING SOURCE")

    override fun createSource(): PagingSource<MarginStockSearchEntity, Pair<MarginStockSearchListEntity, Boolean>, Int> =
        pagingSource

    /**
     * Declared after pagingSource, so the field is already set when fetch runs.
     */
    init {
        fetch()
    }
}

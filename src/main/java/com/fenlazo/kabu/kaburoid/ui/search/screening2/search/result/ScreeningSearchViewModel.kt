/*
 * Hands the shared paging view model a ready-made source for screening results, read from saved
 * state under "paging_source". A missing source throws at construction, and the first fetch starts
 * as soon as the view model is built.
 */
package com.fenlazo.kabu.kaburoid.ui.search.screening2.search.result

import androidx.lifecycle.SavedStateHandle
import app.api.KaburoidService
import app.model.ScreeningSearchEntity
import app.model.SessionManager
import app.paging.PagingSource
import app.paging2.PagingViewModel

class ScreeningSearchViewModel(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService,
    savedStateHandle: SavedStateHandle
) : PagingViewModel<ScreeningSearchEntity, String, String>(sessionManager, kaburoidService) {

    private val pagingSource = savedStateHandle.get<PagingSource<ScreeningSearchEntity, String, String>>(
        "paging_source"
    )
        ?: throw IllegalArgumentException("SET PAGING SOURCE")

    override fun createSource(): PagingSource<ScreeningSearchEntity, String, String> {
        return this.pagingSource
    }

    /**
     * Kotlin runs initializers in declaration order, so pagingSource is already assigned when
     * fetch() runs here.
     */
    init {
        fetch()
    }
}

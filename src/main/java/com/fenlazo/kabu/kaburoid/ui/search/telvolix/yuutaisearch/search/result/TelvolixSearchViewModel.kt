/*
 * Paging ViewModel for search results whose data source is read from the paging_source entry in
 * SavedStateHandle. Construction fails if that entry is missing.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.search.result

import androidx.lifecycle.SavedStateHandle
import app.api.KaburoidService
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity
import app.paging.PagingSource
import app.model.SessionManager
import app.paging2.PagingViewModel

class TelvolixSearchViewModel(sessionManager: SessionManager, kaburoidService: KaburoidService, savedStateHandle: SavedStateHandle) :
    PagingViewModel<SearchTkTelvolixEntity, String, Int>(sessionManager, kaburoidService) {

    private val source: PagingSource<SearchTkTelvolixEntity, String, Int> =
        savedStateHandle.get<PagingSource<SearchTkTelvolixEntity, String, Int>>("paging_source") ?: throw IllegalArgumentException("SET PAGING SOURCE")

    /**
     * Runs after the source initializer above, so source is already set when fetch starts loading.
     */
    init {
        fetch()
    }

    /**
     * Returns the same stored instance on every call rather than building a new one.
     */
    override fun createSource(): PagingSource<SearchTkTelvolixEntity, String, Int> {
        return source
    }
}

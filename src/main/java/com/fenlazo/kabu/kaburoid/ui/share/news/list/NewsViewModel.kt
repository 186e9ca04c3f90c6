/*
 * Supplies a paged list of NewsEntity items from a paging source that must be passed in saved
 * state under "paging_source", and starts loading as soon as it is created.
 */
package com.fenlazo.kabu.kaburoid.ui.share.news.list

import androidx.lifecycle.SavedStateHandle
import app.api.KaburoidService
import app.model.SessionManager
import app.paging.PagingSource
import app.paging2.PagingViewModel
import com.fenlazo.kabu.kaburoid.model.NewsEntity

/**
 * ニュース関連の画面用のViewModel
 */
class NewsViewModel(
    sessionManager: SessionManager,
    kaburoidService: KaburoidService,
    savedStateHandle: SavedStateHandle
) : PagingViewModel<NewsEntity, String, String?>(sessionManager, kaburoidService) {

    private val pagingSource = savedStateHandle.get<PagingSource<NewsEntity, String, String?>>(
        "paging_source"
    ) ?: throw IllegalArgumentException("SET PAGING SOURCE")

    override fun createSource(): PagingSource<NewsEntity, String, String?> {
        return pagingSource
    }

    /**
     * Runs after the pagingSource initialiser above, because Kotlin runs initialisers and init
     * blocks in declaration order.
     */
    init {
        fetch()
    }
}

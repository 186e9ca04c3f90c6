/*
 * Wraps one suspend call that fetches CFD entities from the view model's repository, callable as a
 * function of a coroutine scope.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import kotlinx.coroutines.CoroutineScope
import app.model.MarketSummaryCfdEntity

/**
 * CFD一覧をREST取得
 */
internal class FetchThirdListCoroutine(
    private val model: MarketTopViewModel
) : suspend (CoroutineScope) -> List<MarketSummaryCfdEntity> {

    /**
     * The scope is not read; the list passes through directly.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MarketSummaryCfdEntity> =
        model.repository.getCfdEntities()
}

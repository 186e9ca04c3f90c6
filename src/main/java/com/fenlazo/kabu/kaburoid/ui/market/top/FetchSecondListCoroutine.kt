/*
 * Wraps one suspend call that fetches exchange entities from the view model's repository, callable
 * as a function of a coroutine scope.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import kotlinx.coroutines.CoroutineScope
import app.model.MarketSummaryExchangeEntity

/**
 * 為替一覧をREST取得
 */
internal class FetchSecondListCoroutine(
    private val model: MarketTopViewModel
) : suspend (CoroutineScope) -> List<MarketSummaryExchangeEntity> {

    /**
     * The scope is not read; the repository's list is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MarketSummaryExchangeEntity> =
        model.repository.getExchangeEntities()
}

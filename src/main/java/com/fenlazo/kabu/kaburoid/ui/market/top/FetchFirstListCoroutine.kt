/*
 * Wraps one suspend call that fetches index entities from the view model's repository, callable as
 * a function of a coroutine scope.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import kotlinx.coroutines.CoroutineScope
import app.model.MarketSummaryIndexEntity

/**
 * 指数一覧をREST取得
 */
internal class FetchFirstListCoroutine(
    private val model: MarketTopViewModel
) : suspend (CoroutineScope) -> List<MarketSummaryIndexEntity> {

    /**
     * The scope is not read; 3 goes to the repository unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MarketSummaryIndexEntity> =
        model.repository.getIndexEntities(3)
}

/*
 * Loads a ranking list for the ranking type held in saved state and publishes it as a Resource
 * StateFlow, with a separate boolean loading flag. When a portfolio key is present, the list is
 * narrowed to the codes of that portfolio's items. Each fetch runs in viewModelScope. onResume
 * fetches again only after the reload interval; reload and refresh differ in which flow they reset
 * first.
 */
package com.fenlazo.kabu.kaburoid.ui.market.rankings.list

import app.account.AccountRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import trade.codes.RankingType
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import app.model.Event
import app.model.RankingEntity
import app.model.Resource
import app.model.SessionManager
import app.ranking.MarketRankingRepository
import repository.MemoRepository
import java.util.concurrent.CancellationException

class DalbeRenViewModel(
    private val rankingRepository: MarketRankingRepository,
    private val watchListRepository: MemoRepository,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
    private val savedStateHandle: SavedStateHandle
): ViewModel(), LifecycleObserver {
    private val rankingState: MutableStateFlow<Resource<List<RankingEntity>>> =
        MutableStateFlow(Resource.Loading)
    val rankingFlow: StateFlow<Resource<List<RankingEntity>>>
        get() = rankingState

    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    private val portfolioKey: String? = savedStateHandle.get("portfolio_key")
    /**
     * Construction fails when the ranking type is missing from saved state.
     */
    val rankingTypeValue: String = savedStateHandle.get<String>("ranking_type_value") ?: throw IllegalArgumentException("set ranking type value")

    // Reload interval taken from the client config as is, one minute when not configured
    private val refreshIntervalMillis: Long = sessionManager.clientConfig?.time?.autoReloadTime?.toLong() ?: (60 * 1000L)

    /**
     * Set only after a successful ranking fetch. Starting at 0 means the first resume always
     * fetches, and failed or empty-portfolio loads leave it unchanged, so the next resume retries.
     */
    private var lastFetchedAt: Long = 0L

    private fun fetch() {
        viewModelScope.launch {
            try {
                val rankingType = RankingType.fromValue(rankingTypeValue)
                val codes: MutableList<String> = mutableListOf()
                // Without a portfolio key, the empty code list goes to the ranking call unchanged.
                if (portfolioKey != null) {
                    val portfolio = watchListRepository.fetchPortfolio(portfolioKey)
                    val list: List<WatchListItem> = portfolio.items.map { it.item }
                    // An empty portfolio ends with an empty success and skips the account and
                    // ranking calls.
                    if (list.isEmpty()) {
                        rankingState.value = Resource.Success(listOf())
                        loadingState.value = false
                        return@launch
                    }
                    codes.addAll(list.map { it.qmlKey })
                }
                val accountStatus = accountRepository.getAccountStatus()
                val list = rankingRepository.getRankings(accountStatus.certificateKey, rankingType, codes)
                lastFetchedAt = System.currentTimeMillis()

                rankingState.value = Resource.Success(list)
                loadingState.value = false
            } catch (x: CancellationException) {
                return@launch
            } catch (x: Exception) {
                Logger.error(x)
                rankingState.value = Resource.ErrorState(Event(x))
                loadingState.value = false
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val current = System.currentTimeMillis()
        // With a 60000 ms interval, a success at 1000 and a resume at 50000, the difference of
        // 49000 skips the fetch.
        if (current - lastFetchedAt <= refreshIntervalMillis) return
        // Only an error is replaced with Loading. A previous success stays shown while refetching.
        if (rankingFlow.value is Resource.ErrorState) {
            rankingState.value = Resource.Loading
        }
        fetch()
    }

    /**
     * Keeps the current list and raises only the loading flag.
     */
    fun reload() {
        loadingState.value = true
        fetch()
    }

    /**
     * Clears the shown list back to Loading and leaves the flag as it is.
     */
    fun refresh() {
        rankingState.value = Resource.Loading
        fetch()
    }
}

/*
 * Builds the ranking filter list, a header for all products followed by the watch-list sheets in
 * saved tab order, and exposes it as one LiveData value with the selected index and ranking type.
 * The selected key and type are stored in sessionManager.myPositions. The list is fetched on
 * construction and on reload. selectRanking and changeRankingType only edit a value that is
 * already a success.
 */
package com.fenlazo.kabu.kaburoid.ui.market.rankings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.RankingType
import com.fenlazo.kabu.kaburoid.R
import app.model.Event
import app.model.Resource
import app.model.SessionManager
import app.model.TripleValue
import app.preferences.SettingsStore
import repository.MemoRepository
import app.util.oneShot

class DalbeRenContainerViewModel(
    val repository: MemoRepository,
    val sessionManager: SessionManager,
    val application: Application,
    val prefHelper: SettingsStore,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    /**
     * primary is the item list, secondary the selected index into it, and tertiary the ranking
     * type.
     */
    private val mutableRankings =
        MutableLiveData<Resource<TripleValue<List<RankingItem>, Int, RankingType>>>()
    val rankings: LiveData<Resource<TripleValue<List<RankingItem>, Int, RankingType>>> =
        mutableRankings

    /**
     * Receives an empty-text event when the saved filter key is no longer in the list.
     */
    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage

    init {
        fetchRankings()
    }

    private fun fetchRankings() {
        oneShot(mutableRankings) {
            val map = arrayListOf<RankingItem>()
            // The header always sits at index 0 and has a null key.
            map.add(RankingItem.HeaderItem(application.getString(R.string.all_product)))
            repository.getWatchListSheets()
                .run {
                    // 保存済みのタブ順に並べ、順序にないシートは末尾へ
                    sortedWith { o1, o2 ->
                        val s1o1 = prefHelper.watchListTabOrders.indexOf(o1.portfolioKey).let {
                            // Sheets missing from the saved order get 99 and sort after the listed
                            // ones. sortedWith is stable, so they keep repository order. Example:
                            // with order [B, A], sheets A, C, B become B, A, C.
                            if (it == -1) 99 else it
                        }
                        val s1o2 = prefHelper.watchListTabOrders.indexOf(o2.portfolioKey).let {
                            if (it == -1) 99 else it
                        }
                        return@sortedWith compareValues(s1o1, s1o2)
                    }
                }
                .map {
                    RankingItem.SheetItem(it)
                }
                .also {
                    map.addAll(it)
                }
            // A null saved key matches the header, whose key is null, giving index 0.
            var selectedIndex = map.indexOfFirst {
                it.key == sessionManager.myPositions.rankingFilterKey
            }
            if (selectedIndex == -1) {
                // Falls back to the header and stores its null key as the filter.
                sessionManager.myPositions.rankingFilterKey = map[0].key
                mutableMessage.value = Event("")
                selectedIndex = 0
            }
            val rankingType = sessionManager.myPositions.rankingType
            return@oneShot TripleValue(map, selectedIndex, rankingType)
        }
    }

    fun selectRanking(i: Int) {
        (mutableRankings.value as? Resource.Success)?.data?.also {
            // i must be a valid index into primary; the ranking type is kept.
            sessionManager.myPositions.rankingFilterKey = it.primary[i].key
            mutableRankings.value = Resource.Success(TripleValue(it.primary, i, it.tertiary))
        }
    }

    fun changeRankingType(rankingType: RankingType) {
        (mutableRankings.value as? Resource.Success)?.data?.also {
            sessionManager.myPositions.rankingType = rankingType
            // Keeps the list and selected index and changes only the type.
            mutableRankings.value = Resource.Success(TripleValue(it.primary, it.secondary, rankingType))
        }
    }

    fun reload() {
        // Re-reads the sheets and the tab order and rebuilds the list from scratch.
        fetchRankings()
    }

}

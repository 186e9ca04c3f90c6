/*
 * Loads an existing watch list for editing, or picks a default name for a new one, then holds the
 * edited name and items and sends saves and deletes through the repository. fetchWatchList runs
 * from init and refresh; it fills watchList through oneShot and records lastSavedName and
 * originalItems as the baseline. addItem, removeItem and setItems replace the list as a new
 * Success. onSaveClicked checks the name and builds form parameters, and hasUnsavedChanges
 * compares the current state with the baseline.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.edit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import app.model.Resource
import app.util.getShiftJisWidth
import app.util.hasEmoji
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.StockData
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import repository.MemoRepository
import kotlinx.coroutines.launch

class EditWatchListViewModel(
    private val repository: MemoRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver {

    // SavedStateHandleからportfolioKeyを取得
    val portfolioKey: String? = savedStateHandle["portfolio_key"]
    /**
     * When present, saving sends only this stock as entry 0 instead of the key and the edited
     * items.
     */
    val stockData: StockData? = savedStateHandle["stock_data"]

    private val _watchListState =
        MutableLiveData<Resource<List<WatchListItem>>>()
    val watchList: LiveData<Resource<List<WatchListItem>>> = _watchListState

    val portfolioName = MutableLiveData<String>()

    /**
     * Receives the outcome of both delete and save through oneShot.
     */
    private val _editResult = MutableLiveData<Resource<Any>>()
    val editResult: LiveData<Resource<Any>> = _editResult

    /**
     * Together with originalItems this is the baseline for hasUnsavedChanges; it is set only in
     * fetchWatchList, not after a save.
     */
    private var lastSavedName = ""
    private val originalItems = mutableListOf<WatchListItem>()

    init {
        fetchWatchList()
    }

    private fun fetchWatchList() {
        // ★ oneShot を使ってデータ取得
        oneShot(_watchListState) {
            if (portfolioKey != null) {
                // 更新
                val detail = repository.fetchPortfolio(portfolioKey)

                portfolioName.value = detail.sheet.sheetName
                val list = detail.items.map { it.item }
                lastSavedName = detail.sheet.sheetName

                originalItems.clear()
                // Copies are stored so the baseline is a separate list, and list equality later
                // compares item contents and order.
                originalItems.addAll(list.map {
                    it.copy()
                })
                list
            } else {
                // 新規作成
                val sheets = repository.getWatchListSheets()
                // Sheets keyed "0" are not counted, so three sheets with one keyed "0" give
                // nextIndex 3 and the name "3" plus the suffix string.
                val nextIndex = sheets.filter {
                    it.portfolioKey != "0"
                }.size + 1
                val defaultName = nextIndex.toString() + application.getString(R.string.create_watch_list_suffix)
                portfolioName.value = defaultName
                lastSavedName = defaultName
                emptyList()
            }
        }
    }

    // --- UI操作 ---
    
    fun addItem(item: WatchListItem) {
        // エラーやローディング中は無視
        val current = (watchList.value as? Resource.Success)?.value ?: return

        // 新しいリストを作成
        val newList = ArrayList(current).apply {
            add(item)
        }

        _watchListState.value = Resource.Success(newList)
    }

    fun removeItem(item: WatchListItem) {
        val current = (watchList.value as? Resource.Success)?.value ?: return

        // Removal is by identity, so an equal but different instance stays and every reference to
        // this exact instance is dropped.
        val newList = current.filter { it !== item }

        _watchListState.value = Resource.Success(newList)
    }

    // ウォッチリスト削除
    fun onDeleteListClicked() {
        oneShot(_editResult) {
            // portfolioKey は必ず存在する前提
            repository.deleteWatchList(portfolioKey!!)
        }
    }


    // 保存処理

    fun setItems(list: List<WatchListItem>) {
        // Copying means later changes to the caller's list do not alter the held state.
        _watchListState.value = Resource.Success(ArrayList(list))
    }

    fun onSaveClicked() = viewModelScope.launch {
        // Saving is skipped with no result while the list is not a Success or the name is null.
        val currentItems = (watchList.value as? Resource.Success)?.value ?: return@launch
        val newName = portfolioName.value ?: return@launch

        oneShot(_editResult) {
            // Name checks run before any parameters are built, so an invalid name throws a
            // ValidationException with the matching message and nothing is sent.
            if (newName.getShiftJisWidth() > 20f) {
                throw ValidationException(application.getString(R.string.watch_list_title_length_error))
            }
            if (newName.hasEmoji()) {
                throw ValidationException(application.getString(R.string.container_invalid_characters))
            }

            val params = mutableMapOf<String, String>()
            params["pfms"] = newName

            if (stockData != null) {
                // 銘柄データ指定ありの場合
                params.putAll(
                    mapOf(
                        "mga[0].skc" to stockData.stockCode,
                        "mga[0].sjt" to stockData.marketCode,
                        "mga[0].sry" to "",
                        "mga[0].snp" to "",
                        "mga[0].uwd" to "",
                        "mga[0].tht" to ""
                    )
                )
            } else {
                // 既存リストの編集、または銘柄データ指定なしの新規作成時
                if (portfolioKey != null) {
                    params["pfk"] = portfolioKey // null の場合は送信しない
                }
                // Each item adds its own fields keyed by its position, so list order sets the
                // indexes sent.
                currentItems.forEachIndexed { index, item ->
                    params.putAll(item.toFormParams(index))
                }
            }
            repository.saveWatchList(params)
        }
    }

    fun hasUnsavedChanges(): Boolean {
        // 名前が初期状態と異なるか
        val nameChanged = lastSavedName != portfolioName.value
        
        // アイテムリストが初期状態と異なるか
        val currentItems = (watchList.value as? Resource.Success)?.value
        // If watchList is not a Success, currentItems is null, which never equals originalItems,
        // so the result is true.
        val itemsChanged = originalItems != currentItems
        
        // どちらかが変われば "未保存の変更あり (true)" とする
        return nameChanged || itemsChanged
    }

    /**
     * Reloading resets the name and baseline from the repository, discarding any unsaved edits.
     */
    fun refresh() {
        fetchWatchList()
    }
}

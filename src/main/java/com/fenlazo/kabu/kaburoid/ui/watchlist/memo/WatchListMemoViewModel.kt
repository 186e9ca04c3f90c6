/*
 * Holds the memo editing state for one watch list sheet read from SavedStateHandle, loads the
 * current memo on creation and saves it back. fetch stores the server memo as originalMemo and
 * copies it into the editable memo LiveData; isMemoChanged compares the two. Saving checks for
 * emoji and the Shift-JIS width, then fetches the sheet's items again and submits them with the
 * memo as one form map. Both operations report through Resource LiveData via oneShot.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist.memo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.model.WatchListSheetEntity
import app.util.getShiftJisWidth
import app.util.hasEmoji
import app.util.oneShot
import repository.MemoRepository
import app.model.Resource

/**
 * ウォッチリストのメモViewModel
 */
class WatchListMemoViewModel(
    private val repository: MemoRepository,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws if the "portfolio_key" argument that newInstance sets is missing.
     */
    val sheet: WatchListSheetEntity =
        (savedStateHandle.get<WatchListSheetEntity>("portfolio_key")
            ?: throw IllegalArgumentException("set sheet"))

    // ロード
    private val fetchStateSource = MutableLiveData<Resource<Unit>>()
    val fetchState: LiveData<Resource<Unit>> = fetchStateSource

    fun retryFetch() {
        fetch()
    }

    private fun fetch() {
        // On success the memo is overwritten with the server value, replacing any text typed
        // before the load finished.
        oneShot(fetchStateSource) {
            val res = repository.fetchPortfolio(sheet.portfolioKey)
            originalMemo = res.sheet.memo
            memo.value = originalMemo
        }
    }

    // Save
    private val saveStateSource = MutableLiveData<Resource<Any>>()
    val saveState: LiveData<Resource<Any>> = saveStateSource

    fun onSaveClicked() {
        oneShot(saveStateSource) {
            // validate
            memo.value?.let {
                if (it.hasEmoji()) {
                    throw ValidationException(application.getString(R.string.error_invalid_emoji))
                }
            }

            (memo.value?.getShiftJisWidth() ?: 0f).let { memoWidth ->
                // メモの文字数制限は50文字（Bytes)
                if (memoWidth > 50f) {
                    throw ValidationException(application.getString(R.string.error_over_memo_limit))
                }
            }

            // fetch items then save memo
            val params = mutableMapOf<String, String>()
            params.put("pfk", sheet.portfolioKey)
            params.put("pfms", sheet.sheetName)
            // Newlines are sent as spaces; a null memo is sent as an empty string.
            params.put("memo", memo.value?.replace("\n", " ") ?: "")

            // The items are fetched again at save time, and each adds its own form fields with its
            // index from 0. A later key replaces an earlier one of the same name.
            val items = repository.fetchPortfolio(sheet.portfolioKey).items
            items.forEachIndexed { index, watchListItemEntity ->
                params += watchListItemEntity.item.toFormParams(index)
            }

            repository.saveWatchList(params)
        }
    }

    private var originalMemo = ""
    val memo = MutableLiveData(sheet.memo)

    /**
     * Until the first fetch succeeds, originalMemo is "", so a non-empty sheet.memo counts as
     * changed.
     */
    val isMemoChanged: Boolean
        get() = originalMemo != memo.value

    /**
     * This block must stay below the originalMemo and memo initializers, because Kotlin runs them
     * in declaration order and fetch writes both.
     */
    init {
        fetch()
    }
}

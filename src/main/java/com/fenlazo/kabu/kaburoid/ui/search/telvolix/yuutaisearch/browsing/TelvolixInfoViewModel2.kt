/*
 * Fetches info for one stock code into a LiveData wrapped in a Resource. The entity comes from the
 * "item" saved-state entry, and construction throws if that entry is missing. Loading starts in
 * init, and refresh repeats it.
 */
package com.fenlazo.kabu.kaburoid.ui.search.telvolix.yuutaisearch.browsing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.model.KabunushiTelvolixInfoEntity
import app.product.ProductRepository
import app.util.oneShot
import com.fenlazo.kabu.kaburoid.model.SearchTkTelvolixEntity

class TelvolixInfoViewModel2(
    private val productRepository: ProductRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val entity: SearchTkTelvolixEntity =
        savedStateHandle.get<SearchTkTelvolixEntity>("item")
            ?: throw IllegalArgumentException("set skc")

    private val mutableInfo = MutableLiveData<Resource<KabunushiTelvolixInfoEntity>>()
    val info: LiveData<Resource<KabunushiTelvolixInfoEntity>> = mutableInfo

    init {
        fetch()
    }

    private fun fetch() {
        // Uses only the entity's stockCode, so every fetch and refresh asks for the same stock.
        oneShot(mutableInfo) { productRepository.getTelvolixInfo(entity.stockCode) }
    }

    fun refresh() {
        fetch()
    }
}

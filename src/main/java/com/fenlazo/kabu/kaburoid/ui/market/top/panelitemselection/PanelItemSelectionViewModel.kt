/*
 * Loads the panels a user can pick for one market-top list type and tracks which ones are picked.
 * The type comes from saved state at construction, and init starts the first fetch. The fetch
 * fills a primary list and, for FX and index lists, a secondary list from the repository, then
 * publishes the primary one through panels. showTab switches panels between the two stored lists,
 * while addItem and clearItems edit the shared list exposed by selectedPanels.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.panelitemselection

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import kotlinx.coroutines.async
import trade.codes.ChartListType
import app.model.Resource
import app.util.oneShot
import app.util.reemitValue
import repository.ChartRepository

class PanelItemSelectionViewModel(
       private val repository: ChartRepository,
       private val savedStateHandle: SavedStateHandle) : ViewModel(), LifecycleObserver {

    /**
     * target list type
     */
    val type: ChartListType = savedStateHandle.get<ChartListType>("type") ?: throw IllegalArgumentException("set type")

    /**
     * candidate of item which can be added
     */
    private val mutablePanels = MutableLiveData<Resource<List<MarketTopPanel>>>()
    val panels = mutablePanels as LiveData<Resource<List<MarketTopPanel>>>

    /**
     * selected items
     */
    private val mutableSelected = MutableLiveData(ArrayList<MarketTopPanel>())
    val selectedPanels = mutableSelected as LiveData<ArrayList<MarketTopPanel>>

    /**
     * Filled by fetch and handed out by showTab. For LargeChart and SmallChart, secondaryPanels is
     * never filled, so any tab other than 0 shows an empty list.
     */
    private val primaryPanels = ArrayList<MarketTopPanel>()
    private val secondaryPanels = ArrayList<MarketTopPanel>()

    init {
        fetch()
    }

    private fun fetch() {
        oneShot(mutablePanels) {
            when (type) {
                ChartListType.LargeChart, ChartListType.SmallChart -> {
                    val chart = viewModelScope.async { repository.getIndexEntities(1) }
                    val chartPanels = chart.await().map{ MarketTopPanel(type.value, it.indexCode, it.market.value, it.indexName) }
                    // The lists are cleared only after the awaits return, so a failed request
                    // leaves their previous contents in place.
                    primaryPanels.clear()
                    primaryPanels.addAll(chartPanels)
                }
                ChartListType.FXList -> {
                    // Both requests start before either is awaited, so they run concurrently.
                    val exchange = viewModelScope.async { repository.getExchangeEntities() }
                    val cfd = viewModelScope.async { repository.getCfdEntities() }
                    val exchangePanels = exchange.await().map{ MarketTopPanel(ChartListType.FXList.value, it.currencyPair, null, it.indexName) }
                    // CFD panels are tagged with CFDList even though the screen type is FXList,
                    // and neither FX nor CFD panels carry a market.
                    val cfdPanels = cfd.await().map{ MarketTopPanel(ChartListType.CFDList.value, it.indexCode, null, it.indexName) }
                    primaryPanels.clear()
                    secondaryPanels.clear()
                    primaryPanels.addAll(exchangePanels)
                    secondaryPanels.addAll(cfdPanels)
                }
                ChartListType.IndexList -> {
                    val index = viewModelScope.async { repository.getIndexEntities(2) }
                    val indexExtra = viewModelScope.async { repository.getIndexEntities(3) }
                    val indexPanels = index.await().map{ MarketTopPanel(type.value, it.indexCode, it.market.value, it.indexName) }
                    val extraPanels = indexExtra.await().map{ MarketTopPanel(type.value, it.indexCode, it.market.value, it.indexName) }
                    primaryPanels.clear()
                    secondaryPanels.clear()
                    primaryPanels.addAll(indexPanels)
                    secondaryPanels.addAll(extraPanels)
                }
                else -> throw IllegalArgumentException("unexpected type was set")
            }
            return@oneShot primaryPanels
        }
    }

    fun addItem(item: MarketTopPanel) {
        // The list is mutated in place with no duplicate check, so the same panel can be added
        // twice. reemitValue follows because the LiveData still holds the same list reference.
        mutableSelected.value?.also { it.add(item) }
        mutableSelected.reemitValue()
    }

    fun clearItems() {
        mutableSelected.value?.also { it.clear() }
        mutableSelected.reemitValue()
    }

    fun refresh() {
        fetch()
    }

    fun showTab(index: Int) {
        when (index) {
            // Index 0 shows primaryPanels, and any other index, including a negative one, shows
            // secondaryPanels.
            0 -> mutablePanels.value = Resource.Success(primaryPanels)
            else -> mutablePanels.value = Resource.Success(secondaryPanels)
        }
    }
}

/*
 * Holds the panel list being edited as rows and turns it back into the flat list that settings
 * store. At creation it reads the saved panels and folds each SmallChart and the panel after it
 * into one pair row. The add, remove and replace methods each publish a new list instead of
 * changing the current one. savePanels unfolds pairs back into two panels in the same order.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top.edit

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import trade.codes.ChartListType
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.MarketTopPanel
import app.preferences.SettingsStore

class EditMarketTopPanelsModel(
    private val prefHelper: SettingsStore,
    private val application: Application,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel(), LifecycleObserver {

    private val mutablePanels: MutableLiveData<List<MarketTopPanelItem>> = MutableLiveData()

    val panels: LiveData<List<MarketTopPanelItem>> = mutablePanels

    /**
     * Example: saved [SmallChart A, SmallChart B, X] gives rows [Pair(A, B), Single(X)], because
     * index 1 is already in bannerPositions when the loop reaches it.
     */
    init {
        // a SmallChart panel is grouped with the panel that follows it
        val items = mutableListOf<MarketTopPanelItem>()
        val bannerPositions = mutableListOf<Int>()
        val panelList = prefHelper.marketTopPanels
        for (i in panelList.indices) {
            val panel = panelList[i]

            when (panel.panelKind) {
                ChartListType.SmallChart -> {
                    // Skips a SmallChart that was already taken as the second half of the previous
                    // pair.
                    if (bannerPositions.contains(i)) {
                        continue
                    }

                    items.add(MarketTopPanelItem.PanelPairItem(panel, panelList[i + 1]))
                    bannerPositions.add(i)
                    bannerPositions.add(i + 1)
                }
                else -> {
                    items.add(MarketTopPanelItem.SinglePanelItem(panel))
                    bannerPositions.add(i)
                }
            }
        }
        mutablePanels.value = items
    }

    /**
     * Matches by identity, so only the exact row instance bound in the adapter is removed; a null
     * list is left alone.
     */
    fun removePanel(item: MarketTopPanelItem) {
        mutablePanels.value?.let {
            mutablePanels.value = it.filterNot { it === item }
        }
    }

    fun replacePanels(items: List<MarketTopPanelItem>) {
        // Copied because the adapter passes its own items list; without the copy, setItems would
        // clear that same list and then add from it, leaving the list empty.
        mutablePanels.value = ArrayList(items)
    }

    fun addPanels(items: List<MarketTopPanel>) {
        mutablePanels.value?.let { list ->
            val newList = mutableListOf<MarketTopPanelItem>()
            newList.addAll(list)

            // Sizes other than 1 or 2 add nothing, but the unchanged copy is still published.
            if (items.size == 1) {
                newList.add(MarketTopPanelItem.SinglePanelItem(items[0]))
            }
            if (items.size == 2) {
                newList.add(MarketTopPanelItem.PanelPairItem(items[0], items[1]))
            }
            mutablePanels.value = newList
        }
    }

    /**
     * Example: rows [Pair(A, B), Single(X)] are saved as [A, B, X], the same order init reads them
     * in.
     */
    fun savePanels() {
        mutablePanels.value?.let { panels ->
            val panelList = mutableListOf<MarketTopPanel>()
            panels.forEach { panel ->
                when (panel) {
                    is MarketTopPanelItem.SinglePanelItem -> {
                        panelList.add(panel.data)
                    }
                    is MarketTopPanelItem.PanelPairItem -> {
                        panelList.add(panel.first)
                        panelList.add(panel.second)
                    }
                }
            }

            prefHelper.marketTopPanels = panelList
        }
    }

    /**
     * Adds a VideoChannel row whose title comes from the channel_title string resource.
     */
    fun addVideoChannelPanel() {
        mutablePanels.value?.let { list ->
            val newList = mutableListOf<MarketTopPanelItem>()
            newList.addAll(list)

            val panel = MarketTopPanel(
                ChartListType.VideoChannel.value,
                "",
                null,
                application.getString(R.string.channel_title)
            )
            newList.add(MarketTopPanelItem.SinglePanelItem(panel))

            mutablePanels.value = newList
        }
    }
}

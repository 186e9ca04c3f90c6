/*
 * Builds a currency-pair summary from a row of string fields and writes it into a grid card
 * binding. indexCode returns the currency pair, so IndexInfo users see the pair instead of a
 * separate code. fromValues reads positions 0, 2, 5 to 7 and 9 to 11, so the row needs at least 12
 * fields.
 */
package app.model

import android.view.View
import androidx.core.view.isVisible
import app.databinding.CardGridBinding
import app.util.formatSigned
import app.util.setColoredValue

data class MarketSummaryExchangeEntity (

    override val indexName: String, // 指数名称
    val currencyPair: String, // 通貨ペア
    val bidRate: String, // 売り気配値
    val askRate: String, // 買い気配値
    val diffFromYesterday: String, // 前日比
    val sellSwap: String, // スワップポイント（ショート時）[円]
    val buySwap: String, // スワップポイント（ロング時）[円]
    val updatedTime: String, // 更新時刻

): IndexInfo {
    override val indexCode: String get() = currencyPair

    fun getName(): String = indexName

    companion object Factory {
        fun fromValues(values: List<String>):MarketSummaryExchangeEntity {

            return MarketSummaryExchangeEntity(
                indexName = values[0],
                currencyPair = values[2],
                bidRate = values[5],
                askRate = values[6],
                diffFromYesterday = values[7],
                sellSwap = values[9],
                buySwap = values[10],
                updatedTime = values[11]
            )
        }
    }

    fun bindTo(binding: CardGridBinding, showLabel: Boolean = false) {
        binding.textC.text = currencyPair
        binding.textF.text = updatedTime
        binding.textB.text = bidRate.formatSigned()
        binding.textA.text = askRate.formatSigned()
        // Sell and buy swap points share one cell, separated by a slash, for example "-10/5".
        binding.textE.text = "$sellSwap/$buySwap"
        binding.containerFxLabel.isVisible = showLabel
        // Unlike the CFD card, no ratio suffix is added here, and the arrow below is always
        // hidden.
        binding.textDiffFromYesterday.setColoredValue(diffFromYesterday, true)

        binding.imageArrow.visibility = View.GONE
    }
}

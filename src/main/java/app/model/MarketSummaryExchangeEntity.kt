package app.model

import android.view.View
import androidx.core.view.isVisible
import app.databinding.CardGridBinding
import app.util.formatSignedDefault
import app.util.setColoredValueDefault

data class MarketSummaryExchangeEntity (

    val indexName: String, // 指数名称
    val currencyPair: String, // 通貨ペア
    val bidRate: String, // 売り気配値
    val askRate: String, // 買い気配値
    val diffFromYesterday: String, // 前日比
    val sellSwap: String, // スワップポイント（ショート時）[円]
    val buySwap: String, // スワップポイント（ロング時）[円]
    val updatedTime: String, // 更新時刻

): IndexInfo {
    override fun getCode(): String = currencyPair

    override fun getName(): String = indexName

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
        binding.textB.text = formatSignedDefault(bidRate)
        binding.textA.text = formatSignedDefault(askRate)
        binding.textE.text = "$sellSwap/$buySwap"
        binding.containerFxLabel.isVisible = showLabel
        binding.textDiffFromYesterday.setColoredValueDefault(diffFromYesterday, true)

        binding.imageArrow.visibility = View.GONE
    }
}

package app.model

import android.view.View
import androidx.core.view.isVisible
import app.databinding.CardListBinding
import app.util.formatSignedDefault
import app.util.setColoredValueDefault

data class MarketSummaryCfdEntity (
    val indexName: String, // 指数名称
    val indexCode: String, // 銘柄コード
    val bidRate: String, // 売り気配値
    val askRate: String, // 買い気配値
    val diffFromYesterday: String, // 前日比
    val diffFromYesterdayRatio: String, // 前日比(%)
    val updatedTime: String, // 更新時刻
) : IndexInfo
{
    override fun getCode(): String = indexCode

    override fun getName(): String = indexName

    companion object Factory {
        fun fromValues(values: List<String>): MarketSummaryCfdEntity {

            return MarketSummaryCfdEntity (
                indexName = values[0],
                indexCode = values[3],
                bidRate = values[5],

                askRate = values[6],

                diffFromYesterday = values[7],

                diffFromYesterdayRatio = values[8],

                updatedTime = values[11]
            )
        }
    }

    fun bindTo(binding: CardListBinding, showLabel: Boolean = false) {
        binding.textFour.text = indexName
        binding.textFive.text = updatedTime
        binding.textTwo.text = formatSignedDefault(bidRate)
        binding.textOne.text = formatSignedDefault(askRate)

        binding.containerCfdLabel.isVisible = showLabel
        val diffStr = formatSignedDefault(diffFromYesterdayRatio, true)
        binding.textDiffFromYesterday.setColoredValueDefault(diffFromYesterday, true, postfix = " ($diffStr%)")

        binding.imageArrow.visibility = View.GONE
    }
}

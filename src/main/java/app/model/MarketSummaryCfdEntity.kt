/*
 * Builds a CFD index summary from a row of string fields and writes it into a list card binding.
 * fromValues reads positions 0, 3, 5 to 8 and 11, so the row needs at least 12 fields. bindTo
 * shows the bid and ask as signed values and the day change with its ratio in parentheses.
 */
package app.model

import android.view.View
import androidx.core.view.isVisible
import app.databinding.CardListBinding
import app.util.formatSigned
import app.util.setColoredValue

data class MarketSummaryCfdEntity (
    override val indexName: String, // 指数名称
    override val indexCode: String, // 銘柄コード
    val bidRate: String, // 売り気配値
    val askRate: String, // 買い気配値
    val diffFromYesterday: String, // 前日比
    val diffFromYesterdayRatio: String, // 前日比(%)
    val updatedTime: String, // 更新時刻
) : IndexInfo
{
    fun getCode(): String = indexCode

    fun getName(): String = indexName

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
        binding.textTwo.text = bidRate.formatSigned()
        binding.textOne.text = askRate.formatSigned()

        binding.containerCfdLabel.isVisible = showLabel
        val diffStr = diffFromYesterdayRatio.formatSigned(true)
        // The coloured change is followed by a space and then, in parentheses, the ratio as
        // formatted by formatSigned(true) with a percent sign.
        binding.textDiffFromYesterday.setColoredValue(diffFromYesterday, true, suffix = " ($diffStr%)")

        // The arrow image is always hidden on this card.
        binding.imageArrow.visibility = View.GONE
    }
}

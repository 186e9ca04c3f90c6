/*
 * Models one market index row for a summary card. A row is first built from a positional string
 * list with an unknown price direction. withProductEntity then refreshes it from a ProductEntity,
 * returning a copy with formatted prices, time and direction. binding writes the row into a
 * CardInfoBinding, and toProductCode turns it into a quote lookup key.
 */
package app.model

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.CardInfoBinding
import app.util.formatSigned
import app.util.setColoredValue
import market.quote.ProductCode
import market.quote.ProductType
import trade.codes.PriceChange
import trade.codes.StockMarket
import java.text.DateFormat
import java.text.SimpleDateFormat

data class MarketSummaryIndexEntity(override val indexName: String,
                                    val currentPrice: String,
                                    override val indexCode: String,
                                    val market: StockMarket,
                                    val diffFromYesterday: String,
                                    val diffFromYesterdayRatio: String,
                                    val updatedTime: String,
                                    val arrowType: PriceChange) : IndexInfo {
    companion object {
        /**
         * Reads name, price, code, market, change and change ratio from indices 0, 1, 3, 4, 7 and
         * 8, and the time from index 11, where a lone "-" becomes the "--" placeholder used
         * elsewhere. The arrow starts as UNKNOWN, so binding shows it as invisible.
         */
        fun fromValues(values: List<String>): MarketSummaryIndexEntity =
            MarketSummaryIndexEntity(
                values[0],
                values[1],
                values[3],
                StockMarket.fromValue(values[4]),
                values[7],
                values[8],
                if (values[11] != "-") values[11] else "--",
                PriceChange.UNKNOWN
            )
    }

    fun binding(binding: CardInfoBinding) {
        binding.textIndexName.text = indexName
        binding.textUpdatedTime.text = updatedTime
        // The "--" placeholder gets wider letter spacing than a real time.
        if (updatedTime == "--") {
            binding.textUpdatedTime.letterSpacing = 0.2f
        } else {
            binding.textUpdatedTime.letterSpacing = 0f
        }
        binding.textCurrentPrice.text = currentPrice.formatSigned()
        val ratio = diffFromYesterdayRatio.formatSigned(true)
        binding.textDiffFromYesterday.setColoredValue(diffFromYesterday, true, suffix = " ($ratio%)")
        val packedColor = ContextCompat.getColor(
            binding.root.context,
            arrowType.textColorId()
        )
        binding.imageArrow.setImageResource(arrowType.iconId())
        binding.imageArrow.setColorFilter(packedColor)
        // GONE removes the arrow when the market is NONE, while INVISIBLE hides it but keeps its
        // space when the direction is unknown.
        binding.imageArrow.visibility = when {
            market == StockMarket.NONE -> View.GONE
            arrowType == PriceChange.UNKNOWN -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    fun withProductEntity(productEntity: ProductEntity): MarketSummaryIndexEntity {
        // Every null field in productEntity maps to "--", which binding treats as the empty
        // placeholder.
        val dataFormat: DateFormat = SimpleDateFormat("MM/dd HH:mm")
        return copy(
            currentPrice = productEntity.currentPrice?.format() ?: "--",
            diffFromYesterday = productEntity.diffFromYesterday?.format() ?: "--",
            diffFromYesterdayRatio = productEntity.diffFromYesterdayRatio?.format() ?: "--",
            updatedTime = productEntity.tradeDate?.let { dataFormat.format(it) } ?: "--",
            arrowType = productEntity.arrowType
        )
    }

    fun toProductCode(): ProductCode {
        // 大証の指数は先物として扱う
        return ProductCode(
            securityCode = indexCode,
            marketCode = market.value,
            productType = if (market == StockMarket.DAISHO) ProductType.INDEX_FUTURES else ProductType.INDEX
        )
    }
}

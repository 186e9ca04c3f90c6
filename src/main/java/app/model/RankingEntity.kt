/*
 * Holds one row of a stock ranking and picks a market label for display. The ranking type given to
 * fromTsv decides which column layout is read. Columns 0 to 3 are always code, name, market and a
 * numeric affiliation code. The remaining columns fill only the fields that ranking uses, and the
 * rest stay null.
 */
package app.model

import android.content.Context
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.MarketAffiliation
import trade.codes.RankingType
import trade.codes.StockMarket

data class RankingEntity(
    // 銘柄コード
    var stockCode: String,
    // 銘柄名
    var stockName: String,
    // 市場コード
    var market: StockMarket,
    // 市場属性コード
    val marketAffiliationCode: MarketAffiliation,
    // 現在値
    var currentPrice: String,
    // 前日比
    val diffFromYesterday: String?,
    // 前日比率
    val diffFromYesterdayRatio: String?,
    // 売買高
    val buySellVolumePrice: String?,
    // 売り残
    val sellSurplus: String?,
    // 売り残増減
    val sellSurplusUpDown: String?,
    // 買い残
    val buySurplus: String?,
    // 買い残増減
    val buySurplusUpDown: String?
) {
    /**
     * DAISHO has its own string, TOSHO picks a label by affiliation code with a generic TOSHO
     * label as fallback, and any other market shows a double dash.
     */
    fun marketLabel(context: Context): String {
        return when (this.market) {
            StockMarket.DAISHO -> context.getString(R.string.daisho)
            StockMarket.TOSHO -> {
                when (this.marketAffiliationCode) {
                    MarketAffiliation.TOSHO1 -> context.getString(R.string.label_ranking_market_tosho1)
                    MarketAffiliation.TOSHO2 -> context.getString(R.string.label_ranking_market_tosho2)
                    MarketAffiliation.MOTHERS -> context.getString(R.string.label_ranking_market_mothers)
                    else -> context.getString(R.string.label_ranking_market_tosho)
                }
            }
            else -> "--"
        }
    }

    companion object {
        /**
         * Each pair of ranking types shares one parser, and any other type throws
         * UnknownEnumValueException. Example: VOLUME with values 1234, a name, a market, 1, 500,
         * 1200000 gives currentPrice 500 and buySellVolumePrice 1200000, with the diffs and
         * surplus fields null.
         */
        fun fromTsv(values: List<String>, rankingType: RankingType): RankingEntity {
            return when (rankingType) {
                RankingType.RAISE, RankingType.REDUCE -> {
                    RankingEntity.fromPriceRanking(values)
                }
                RankingType.VOLUME, RankingType.TVALUE -> {
                    RankingEntity.fromVolumeRanking(values)
                }
                RankingType.INC_SELL, RankingType.DEC_SELL -> {
                    RankingEntity.fromSellRanking(values)
                }
                RankingType.INC_BUY, RankingType.DEC_BUY -> {
                    RankingEntity.fromBuyRanking(values)
                }
                else -> throw UnknownEnumValueException(rankingType, RankingType::class.java.simpleName)
            }
        }

        /**
         * Columns 4 to 6 are current price, difference from the previous day and its ratio. A
         * non-numeric column 3 makes toInt throw NumberFormatException.
         */
        @Throws(UnknownEnumValueException::class)
        fun fromPriceRanking(values: List<String>): RankingEntity {
            return RankingEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                MarketAffiliation.fromCode(values[3].toInt()),
                values[4],
                values[5],
                values[6],
                null,
                null,
                null,
                null,
                null
            )
        }

        /**
         * Only column 5 follows the price here; it goes into buySellVolumePrice, and no
         * day-over-day difference is read.
         */
        @Throws(UnknownEnumValueException::class)
        fun fromVolumeRanking(values: List<String>): RankingEntity {
            return RankingEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                MarketAffiliation.fromCode(values[3].toInt()),
                values[4],
                null,
                null,
                values[5],
                null,
                null,
                null,
                null
            )
        }

        /**
         * These rows carry no price, so currentPrice is an empty string. Columns 4 and 5 are the
         * sell surplus and its change.
         */
        @Throws(UnknownEnumValueException::class)
        fun fromSellRanking(values: List<String>): RankingEntity {
            return RankingEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                MarketAffiliation.fromCode(values[3].toInt()),
                "",
                null,
                null,
                null,
                values[4],
                values[5],
                null,
                null
            )
        }

        /**
         * Same layout as fromSellRanking, but columns 4 and 5 go into the buy surplus fields.
         */
        @Throws(UnknownEnumValueException::class)
        fun fromBuyRanking(values: List<String>): RankingEntity {
            return RankingEntity(
                values[0],
                values[1],
                StockMarket.fromValue(values[2]),
                MarketAffiliation.fromCode(values[3].toInt()),
                "",
                null,
                null,
                null,
                null,
                null,
                values[4],
                values[5]
            )
        }
    }
}

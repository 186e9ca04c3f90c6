/*
 * Exposes a stock's quote and four prices as display-ready strings, plus a price-change arrow type
 * and two stop flags.
 */
package app.model

import trade.codes.PriceChange

/** 銘柄の時価・四本値のサマリ */
interface StockSummary {
    val currentPrice: String
    val currentPriceDate: String
    val currentPriceStatus: String
    val arrowType: PriceChange
    val diffFromYesterday: String
    val diffFromYesterdayRatio: String
    val openPrice: String
    val highPrice: String
    val lowPrice: String
    val closePrice: String
    val dekidaka: String
    val isLowStop: Boolean
    val isHighStop: Boolean
}

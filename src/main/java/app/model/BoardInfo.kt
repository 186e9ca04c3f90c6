/*
 * Holds the 22-row board table that the screen shows, plus two market-price values. empty() builds
 * the blank rows. updateFromBoard overwrites them in place from a BoardEntity and sets updated.
 * applyProductPrice then stamps the current and close price onto every row. The scale and format
 * helpers divide by the trading unit only when output is made, so the stored values stay unscaled.
 */
package app.model

import app.util.formatDouble
import trade.codes.TradeStatusMark

data class BoardInfo(
    var boardInfoItems: MutableList<BoardInfoItem> = mutableListOf(),
    var marketPriceSell: Int = -1,
    var marketPriceBuy: Int = -1,
    var updated: Boolean = false,
) {
    companion object {
        /**
         * Row 0 is the sell side, rows 1..10 are ask, rows 11..20 are bid and row 21 is the buy
         * side; updateFromBoard relies on this exact count of 22.
         */
        fun empty(): BoardInfo {
            // 0:SELL側, 1..10:ASK, 11..20:BID, 21:BUY側 の計22行
            val items = mutableListOf<BoardInfoItem>()
            items += BoardInfoItem(false, null, "", null, "", "")
            (1..10).forEach { _ -> items += BoardInfoItem(false, null, "", null, "", "") }
            (1..10).forEach { _ -> items += BoardInfoItem(false, null, "", null, "", "") }
            items += BoardInfoItem(false, null, "", null, "", "")
            return BoardInfo(items)
        }
    }

    /**
     * Integer division, e.g. amount 1500 with unit 100 gives 15; null amounts stay null.
     */
    fun scaleItems(buySellUnit: Int): List<BoardInfoItem> {
        return boardInfoItems.map { it.copy(amount = it.amount?.div(buySellUnit)) }
    }

    /**
     * Negative means unset and yields ""; e.g. 250 with unit 100 gives "2".
     */
    fun formatMarketPriceBuy(buySellUnit: Int): String {
        return if (marketPriceBuy >= 0) (marketPriceBuy / buySellUnit).toString() else ""
    }
    fun formatMarketPriceSell(buySellUnit: Int): String {
        return if (marketPriceSell >= 0) (marketPriceSell / buySellUnit).toString() else ""
    }

    /**
     * Fills this object in place and returns it. A quantity below 0 becomes a null amount, and a
     * price of 0 or less becomes a blank.
     */
    fun updateFromBoard(boardEntity: BoardEntity): BoardInfo {
        // 0:SELL
        boardInfoItems[0] = boardInfoItems[0].copy(
            isAsk = true,
            amount = if (boardEntity.cutoffTime >= 0) boardEntity.cutoffTime.toInt() else null,
            price = "-1"
        )
        // Reverses the order: ask[0] (level 1) lands at row 10 and ask[9] at row 1, so the best
        // ask sits right above the best bid.
        for (i in 0 until 10) {
            // ASK10:1, ASK1:10
            val idx = 10 - i
            val base = boardInfoItems[idx]
            boardInfoItems[idx] = base.copy(
                isAsk = true,
                amount = if (boardEntity.ask[i].quantity >= 0) boardEntity.ask[i].quantity.toInt() else null,
                price = if (boardEntity.ask[i].price > 0) boardEntity.ask[i].price.formatDouble(boardEntity.ask[i].priceDecimal) else "",
                priceFlag = TradeStatusMark.fromStatus(boardEntity.ask[i].status),
            )
        }
        // Bids keep their order, so bid[0] goes to row 11 and bid[9] to row 20.
        for (i in 0 until 10) {
            // 11+i
            val base = boardInfoItems[11 + i]
            boardInfoItems[11 + i] = base.copy(
                isAsk = false,
                amount = if (boardEntity.bid[i].quantity >= 0) boardEntity.bid[i].quantity.toInt() else null,
                price = if (boardEntity.bid[i].price > 0) boardEntity.bid[i].price.formatDouble(boardEntity.bid[i].priceDecimal) else "",
                priceFlag = TradeStatusMark.fromStatus(boardEntity.bid[i].status),
            )
        }
        // 21:BUY
        boardInfoItems[21] = boardInfoItems[21].copy(
            isAsk = false,
            amount = if (boardEntity.endTime >= 0) boardEntity.endTime.toInt() else null,
            price = "-2"
        )
        // No sign check here, so an unset -1 passes through and the format helpers turn it into
        // "".
        marketPriceBuy = boardEntity.startTime.toInt()
        marketPriceSell = boardEntity.lastUpdateTime.toInt()
        updated = true
        return this
    }

    fun applyProductPrice(productEntity: ProductEntity, closePrice: String?): BoardInfo {
        // Replaces the list with copies. Every row gets the same current price, or "" when the
        // product has none.
        boardInfoItems = boardInfoItems.map { item -> item.copy(currentPrice = productEntity.currentPrice?.format() ?: "", closePrice = closePrice) }.toMutableList()
        return this
    }
}

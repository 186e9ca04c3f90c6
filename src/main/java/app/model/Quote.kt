/*
 * Converts one Ask or Bid board entry into a flat Quote, logging the input first and recording its
 * side in isBid.
 */
package app.model

import app.util.DebugLog
import board.Ask
import board.Bid
import board.Status2

data class Quote(
    val isBid: Boolean = false,
    val index: Int = 0,
    val price: Double = 0.0,
    val priceDecimal: Int = 0,
    val quantity: Long = -1L,
    val status: Status2 = Status2.NO_STATUS
) {
    companion object {
        fun fromAsk(ask: Ask): Quote {
            DebugLog.log("ask=$ask")
            // If the price or quantity object is absent, the fields fall back to 0.0, 0 decimals
            // and a quantity of -1, the same as the constructor defaults. A status value that
            // Status2 cannot map becomes NO_STATUS.
            return Quote(
                isBid = false,
                index = ask.index,
                price = ask.price?.price ?: 0.0,
                priceDecimal = ask.price?.decimals ?: 0,
                quantity = ask.qty?.qty ?: -1L,
                status = Status2.fromValue(ask.status.value) ?: Status2.NO_STATUS
            )
        }

        fun fromBid(bid: Bid): Quote {
            DebugLog.log("bid=$bid")
            // Same mapping as fromAsk, with isBid set to true.
            return Quote(
                isBid = true,
                index = bid.index,
                price = bid.price?.price ?: 0.0,
                priceDecimal = bid.price?.decimals ?: 0,
                quantity = bid.qty?.qty ?: -1L,
                status = Status2.fromValue(bid.status.value) ?: Status2.NO_STATUS
            )
        }
    }
}

/*
 * Keeps a fixed ten-level bid and ask quote ladder plus four Long fields, and changes them only
 * through board update messages. parse ignores any other object and hands a BoardUpdateMessage to
 * the synchronized update, which applies each element in turn. clone builds a new entity, copies
 * each quote with copy() and carries the four Long fields across.
 */
package app.model

import board.BoardUpdateMessage
import app.util.DebugLog

class BoardEntity: ParsableValue {
    /**
     * Slot i holds level i + 1; init fills all ten slots so that put can assign by index.
     */
    val bid = ArrayList<Quote>(10)
    val ask = ArrayList<Quote>(10)
    /**
     * -1 means no value yet; update also sets -1 when the element is present but its nested qty is
     * null.
     */
    var startTime = -1L
        private set
    var lastUpdateTime = -1L
        private set
    var endTime = -1L
        private set
    var cutoffTime = -1L
        private set

    init {
        for (i in 0 until 10) {
            bid.add(Quote(true, i + 1))
            ask.add(Quote(false,i + 1))
        }
    }
    /**
     * Quotes whose index is outside 1..10 are dropped, e.g. index 3 goes to slot 2 and index 11 is
     * ignored.
     */
    private fun put(e: Quote) {
        if (e.index in (1..10)) {
            if (e.isBid) {
                bid[e.index - 1] = e
            } else {
                ask[e.index - 1] = e
            }
        }
    }
    override fun clone(): ParsableValue = BoardEntity().also {
        for (i in 0 until 10) {
            it.bid[i] = bid[i].copy()
            it.ask[i] = ask[i].copy()
        }
        it.startTime = startTime
        it.lastUpdateTime = lastUpdateTime
        it.endTime = endTime
        it.cutoffTime = cutoffTime
    }
    @Synchronized fun update(msg: BoardUpdateMessage) {
        msg.element.forEach { elm ->
            elm.bid?.let { put(Quote.fromBid(it)) }
            elm.ask?.let { put(Quote.fromAsk(it)) }
            // startTime is read from buyMarketOrderQty, and each of these four fields is logged
            // before it is stored.
            elm.buyMarketOrderQty?.also { DebugLog.log("elm=${it}") }?.let { startTime = it.qty?.qty ?: -1 }
            elm.sellMarketOrderQty?.also { DebugLog.log("elm=${it}") }?.let { lastUpdateTime = it.qty?.qty ?: -1 }
            elm.underBidQty?.also { DebugLog.log("elm=${it}") }?.let { endTime = it.qty?.qty ?: -1 }
            elm.overAskQty?.also { DebugLog.log("elm=${it}") }?.let { cutoffTime = it.qty?.qty ?: -1 }
        }
    }
    // 板の更新メッセージのみ反映する
    override fun parse(msg: Any) {
        (msg as? BoardUpdateMessage)?.let { update(it) }
    }

    companion object
}

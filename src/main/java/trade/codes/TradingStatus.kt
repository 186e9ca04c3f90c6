/*
 * Translates the TradeStatus type from the ohlc package into local constants, each of which
 * carries a short letter code.
 */
package trade.codes

import app.ohlc.TradeStatus

/**
 * 取引ステータス。
 * 現在ハルト、取引中断中なのかを表す。
 */
enum class TradingStatus(val value: String) {
    ITAYOSE("I"),      // 板寄せ
    HALT("P"),         // ハルト
    SUSPEND("C"),  // 取引中断
    SUSPEND_RELEASED("D"),  // 取引中断解除
    CLOSE("E"),        // 終了
    HALT_RELEASED("PK"),    // ハルト中の板寄せ
    ITAYOSE_RELEASED("IK"),       // 板寄せ中断
    OTHER("")     // なにもなし
    ;

    /**
     * True only for CLOSE; halts and suspensions count as not closed.
     */
    val isClose: Boolean
        get() = this == CLOSE

    companion object {
        /**
         * Matching is by TradeStatus constant, not by code string. Any TradeStatus not listed here
         * lands in OTHER.
         */
        fun fromStatus(value: TradeStatus): TradingStatus =
            when (value) {
                TradeStatus.ITAYOSE -> ITAYOSE
                TradeStatus.HALT -> HALT
                TradeStatus.SUSPEND -> SUSPEND
                TradeStatus.SUSPEND_RELEASED -> SUSPEND_RELEASED
                TradeStatus.CLOSE -> CLOSE
                TradeStatus.HALT_RELEASED -> HALT_RELEASED
                TradeStatus.ITAYOSE_RELEASED -> ITAYOSE_RELEASED
                else -> OTHER
            }
    }
}

/*
 * Parses trade-type codes into enum constants through one shared lookup, so "000" gives NORMAL and
 * "010" gives GYAKUSASHI.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

/** 売買区分 */
enum class OrderType(val value: String) {
    /** 0 */
    NONE("0"),
    /** 1 */
    BUY_SELL("1"),
    /** 2 */
    BUY("2"),
    UNKNOWN(""),
    /** 注文種別 */
    NORMAL("000"),
    GYAKUSASHI("010");

    @StringRes
    fun textId(): Int = when (this) {
        GYAKUSASHI -> R.string.TradeType_reverse
        else -> R.string.TradeType_normal
    }

    companion object {
        /** 通信値から型生成 */
        fun fromValue(value: String): OrderType{
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}

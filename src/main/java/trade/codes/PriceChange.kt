/*
 * Turns price-movement flags "0", "1" and "2" into enum constants, and gives each one the icon,
 * text colour and card background used to show it. fromValue falls back to UNKNOWN.
 * isAvailableType reports UNKNOWN as the only invalid constant, so callers can test a parsed flag
 * before styling.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

/**
 * 現在値フラグ
 */
enum class PriceChange(val value: String) {
    NOT_CHANGE("0"),
    UP("1"),
    DOWN("2"),
    UNKNOWN("");

    /** アイコン */
    fun iconId(): Int {
        return when (this) {
            NOT_CHANGE -> R.drawable.ic_transit_stop
            UP -> R.drawable.ic_brarario_pr_big_red
            DOWN -> R.drawable.ic_brarario_pr_small_blue
            // UNKNOWN uses the same icon as NOT_CHANGE, so an unparsed flag looks like no change.
            UNKNOWN -> R.drawable.ic_transit_stop
        }
    }

    /** 文字色 */
    fun textColorId(): Int {
        return when (this) {
            NOT_CHANGE -> R.color.ln_black51
            UP -> R.color.board_change_up
            DOWN -> R.color.board_change_down
            else -> R.color.ln_black51
        }
    }

    /**
     * 有効な値かどうか
     */
    fun isAvailableType(): Boolean {
        return when (this) {
            UNKNOWN -> false
            NOT_CHANGE,
            UP,
            DOWN -> true
        }
    }

    /** カード背景色 */
    fun cardBackgroundColorId(): Int {
        // NOT_CHANGE and UNKNOWN share the white_ripple background, while UP and DOWN each get
        // their own colour.
        return when (this) {
            UP  -> R.color.recommend_capture_down_text
            DOWN -> R.color.recommend_capture_up_text
            else -> R.color.white_ripple
        }
    }

    companion object {
        /** 通信値から型生成 */
        fun fromValue(value: String): PriceChange{
            return PriceChange.values().find { it.value == value } ?: UNKNOWN
        }
    }
}

/*
 * Maps the two-digit cancel-reason codes, sent as strings, to enum constants and to their display
 * string resources.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

/** 取消理由 */
enum class CancelReason(val value: String) {
    /** 理由なし */
    NONE("00"),

    /** 期限超過 */
    OVER_TERM("01"),

    /** 自己都合 */
    CANCEL("02"),

    /** 強制処分 */
    FORCED("03"),

    /** 注文受付時間外 */
    OUT_OF_TIME("04"),

    /** 指値範囲外 */
    OUT_OF_RANGE("05"),

    /** 取引規制 */
    CONTROLLED("06"),

    /** 条件が合わない */
    CONDITION_UNMATCH("07"),

    /** 余力不足 */
    YORYOK_SHORTAGE("08"),

    /** 価格規制 */
    KAKAKUKI("09"),

    /** 呼値なし */
    YOBINENASI("10"),

    /** 在株なし */
    OUT_OF_STOCK("11"),

    /** その他 */
    OTHER("99");

    /**
     * Every constant has its own cancel_reason string except NONE and OTHER, which use the shared
     * null_ and other resources.
     */
    @StringRes
    fun textId(): Int = when (this) {
        NONE -> R.string.null_
        OVER_TERM -> R.string.cancel_reason_over_term
        CANCEL -> R.string.cancel_reason_cancel
        FORCED -> R.string.cancel_reason_forced
        OUT_OF_TIME -> R.string.cancel_reason_out_of_time
        OUT_OF_RANGE -> R.string.cancel_reason_out_of_range
        CONTROLLED -> R.string.cancel_reason_controlled
        CONDITION_UNMATCH -> R.string.cancel_reason_condition_unmatch
        YORYOK_SHORTAGE -> R.string.cancel_reason_yoryok_shortage
        KAKAKUKI -> R.string.cancel_reason_kakakuki
        YOBINENASI -> R.string.cancel_reason_yobinenasi
        OUT_OF_STOCK -> R.string.cancel_reason_out_of_stock
        OTHER -> R.string.other
    }

    companion object {
        /**
         * Looks through the constants for an exact string match. Any code that matches nothing
         * falls back to NONE: "01" gives OVER_TERM, but the unpadded "1" gives NONE.
         */
        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: NONE
    }
}

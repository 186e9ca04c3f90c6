/*
 * Each mark carries a string code and a text resource. A mark can be obtained from a code through
 * fromValue or from a board Status2 through fromStatus.
 */
package trade.codes

import androidx.annotation.StringRes
import board.Status2
import com.fenlazo.kabu.kaburoid.R

// 板に表示する気配状況マーク
enum class TradeStatusMark(val value: String) {
    NONE("-1"),
    MAE("0"),
    TOKU("3"),
    CHU("4"),
    TEI("5"),
    HIKI("6"),
    K("7"),
    SK("8"),
    TAN("9"),
    /**
     * BLANK's code is a single space, so fromValue matches it only for exactly " "; a trimmed
     * value falls through to NONE.
     */
    BLANK( " ")
    ;

    /**
     * The value is computed on each access by a when over every constant; there is no backing
     * field.
     */
    @get:StringRes
    val textId: Int
        get() {
            return when (this) {
                NONE -> R.string.none
                MAE -> R.string.mae
                TOKU -> R.string.toku
                CHU -> R.string.chu
                TEI -> R.string.tei
                HIKI -> R.string.hiki
                K -> R.string.k
                SK -> R.string.sk
                TAN -> R.string.tan
                BLANK -> R.string.blank
            }
        }

    companion object {
        fun fromValue(value: String): TradeStatusMark {
            return values().firstOrNull { it.value == value } ?: NONE
        }

        /**
         * Both NO_STATUS and OTHER_STATUS map to NONE, and GENERAL maps to BLANK. CHU and HIKI are
         * never produced here and can only come from fromValue.
         */
        fun fromStatus(status: Status2): TradeStatusMark {
            return when (status) {
                Status2.NO_STATUS -> NONE
                Status2.GENERAL -> BLANK
                Status2.BEFORE_OPENING -> MAE
                Status2.SPECIAL -> TOKU
                Status2.SEQUENTIAL_TRADE -> K
                Status2.SPECIAL_BEFORE_HALT -> TEI
                Status2.SEQUENTIAL_TRADE_BEFORE_HALT -> SK
                Status2.GENERAL_BUYING_UP_OR_SELLING_DOWN -> TAN
                Status2.OTHER_STATUS -> NONE
            }
        }
    }
}

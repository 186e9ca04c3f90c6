/*
 * Maps numeric lending-status codes to entries and label resources. ALL, code 0, takes the general
 * lending title.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class LendingStatus(val value: Int) {
    ALL(0),
    NOT_LEND(1),
    ALL_LEND(2),
    PARTIAL_LEND(3);

    fun textId() : Int {
        return when (this) {
            ALL -> R.string.title_short_lend
            NOT_LEND -> R.string.title_short_lend_no
            ALL_LEND -> R.string.title_short_lend_all
            PARTIAL_LEND -> R.string.title_short_lend_partial
        }
    }

    companion object {
        fun fromValue(value: Int): LendingStatus {
            values().forEach {
                if (it.value == value) return it
            }
            // Unknown codes, e.g. 4, become ALL instead of raising an error.
            return ALL
        }
    }
}

/*
 * Parses validity filter codes 1 to 3, defaulting to EFFECTIVENESS for anything else, and gives
 * each filter its label resource.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

// 有効性フィルタリング
enum class ValidityFilter(val value: Int) {
    EFFECTIVENESS(1), VALID_CONTRACTED(2), ALL(3);

    companion object {
        fun fromValue(value: Int): ValidityFilter = values().find { it.value == value } ?: EFFECTIVENESS
    }

    fun textId(): Int =
        when (this) {
            EFFECTIVENESS -> R.string.validity_filter_1
            VALID_CONTRACTED -> R.string.validity_filter_2
            ALL -> R.string.validity_filter_3
        }
}

/*
 * Maps sort direction codes, "1" for ascending and "0" for descending, to enum constants and arrow
 * icons.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

/** ソート順 */
enum class SortOrder(val value: String) {
    // 0:DESC，1:ASC
    ASC("1"),//昇順
    DESC("0");//降順

    /**
     * アイコンの取得
     */
    fun resourceId(): Int {
        return when (this) {
            ASC -> R.drawable.ic_arrow_ascending
            DESC -> R.drawable.ic_arrow_descending
        }
    }

    companion object {
        fun fromValue(value: String): SortOrder {
            // Any other code, including an empty string, defaults to ascending.
            return SortOrder.values().find { it.value == value } ?: ASC
        }
    }
}

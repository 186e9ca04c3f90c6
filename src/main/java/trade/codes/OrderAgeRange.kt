/*
 * Turns an order-age code into an age bucket, and each bucket into a text colour resource. Any
 * unmatched code falls back to Others and so gets the subtitle colour.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class OrderAgeRange(val value: String) {
    Within24Hours("03"),
    Within7Days("02"),
    Others("01")
    ;

    companion object {
        fun fromValue(value: String): OrderAgeRange = values().find { it.value == value } ?: Others
    }

    fun colorId(): Int =
        when(this) {
            Within24Hours -> R.color.orderAge
            Within7Days -> R.color.orderAge2
            Others -> R.color.common_text_subtitle
        }
}

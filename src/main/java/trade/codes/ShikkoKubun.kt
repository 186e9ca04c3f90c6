/*
 * Maps two-digit execution-condition codes to constants, and maps each constant to the string
 * resource for its label.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/**
 * 執行条件
 */
enum class ShikkoKubun(val value: String) {

    NONE("01"),

    KIFU("02"), // 寄指

    HIKE("03"), // 引指

    SASHINARI("04"),

    IOC("07"), // IOC指値

    ;

    fun textId(): Int {
        return when (this) {
            IOC -> R.string.text_ioc_a
            KIFU -> R.string.text_kifu
            HIKE -> R.string.text_hike
            SASHINARI -> R.string.text_sashinari
            NONE -> R.string.text_none
        }
    }

    companion object {
        fun fromValue(value: String): ShikkoKubun {
            // Codes compare as exact strings, so "1" does not match NONE's "01" and throws
            // UnknownEnumValueException.
            values().forEach { if (it.value == value) return it }
            throw UnknownEnumValueException(value, ShikkoKubun::class.java.simpleName)
        }
    }
}

package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/** 注文種別 */
enum class OrderType(val value: String) {
    NORMAL("000"),
    GYAKUSASHI("010");

    @StringRes
    fun textId(): Int = when (this) {
        NORMAL -> R.string.TradeType_normal
        GYAKUSASHI -> R.string.TradeType_reverse
    }

    companion object {
        fun fromValue(value: String) = values().firstOrNull { it.value == value }
            ?: throw UnknownEnumValueException(value, OrderType::class.java.simpleName)
    }
}

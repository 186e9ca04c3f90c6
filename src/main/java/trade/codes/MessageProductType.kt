/*
 * Maps string product-type codes to constants, and rejects unknown codes with an exception.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

/**
 * 銘柄種別
 */
enum class MessageProductType(val value: String) {

    /** 現物株式 */
    STOCK("0"),

    /** 先物・オプション */
    FUOP("1"),

    /** FXネオ */
    FXNEO("2"),

    /** OP FX */
    FXOP("4"),

    /** FX365 */
    FX365("5"),

    /** CFD */
    CFD("6"),

    /** F-BOND */
    FBOND("7"),

    /** MANEO */
    MANEO("8"),

    /** 投信 */
    INVEST("9"),

    BANK("10"),

    /** 指数オプション */
    IXOP("11")

    ;

    companion object {
        fun fromCode(value: String): MessageProductType {
            // Codes compare as exact strings, so a padded "01" does not match STOCK or FUOP and
            // throws UnknownEnumValueException naming this enum.
            values().forEach { if (it.value == value) return it }
            throw UnknownEnumValueException(value, MessageProductType::class.java.simpleName)
        }
    }
}

/*
 * Decodes integer market affiliation codes, where foreign listings use the 101 to 107 range and
 * NONE is -1. fromCode throws UnknownEnumValueException for any unmatched code, including 0.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException

enum class MarketAffiliation(val value: Int) {
    TOSHO1(1),
    TOSHO2(2),
    MOTHERS(3),
    DAISHO1(4),
    DAISHO2(5),
    JASDAQ(6),
    NEO(7),
    TOSHO1_FOREIGN(101),
    TOSHO2_FOREIGN(102),
    MOTHERS_FOREIGN(103),
    JASDAQ_FOREIGN(107),
    NONE(-1),;

    companion object {
        fun fromCode(value: Int): MarketAffiliation = values().firstOrNull { it.value == value } ?: throw UnknownEnumValueException(value, MarketAffiliation::class.java.simpleName)
    }
}

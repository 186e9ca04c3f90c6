/*
 * Maps two-digit lending status codes to enum constants, and each constant to a display string
 * resource. Parsing never fails, because an unmatched code falls back to NONE.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class LendingStatus2(val value: String) {
    NONE("00"),
    /** 01: 貸借銘柄 */
    LENDING("01"),
    /** 02: 申-新規 */
    APPLYING("02"),
    /** 03: 解-新規 */
    RELEASING("03"),
    /** 04: 停-強制 */
    FORCE_RELEASE("04"),
    /** 05: 戻-優待 */
    BRARARIO_RELEASE("05");

    /**
     * 貸借銘柄表記
     */
    fun textId(): Int {
        return when (this) {
            NONE -> R.string.lending_none
            LENDING -> R.string.lending_lending
            APPLYING -> R.string.lending_applying
            RELEASING -> R.string.lending_releasing
            FORCE_RELEASE -> R.string.lending_force_releasing
            BRARARIO_RELEASE -> R.string.lending_brarario_releasing
        }
    }

    companion object {
        fun fromValue(value: String): LendingStatus2 {
            // Any unlisted code resolves to NONE, just as "00" does, so "99" and an empty string
            // both show the lending_none text.
            return values().find { it.value == value } ?: NONE
        }
    }
}

/*
 * Converts single-character market section codes into enum constants, and constants into display
 * string resources. fromValue falls back to UNKNOWN, whose empty code also matches an empty input.
 * textId gives several sections one shared label.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

/**
 * 市場区分
 */
enum class MarketSection(val value: String) {
    FIRST_SECTION("1"),
    SECOND_SECTION("2"),
    FIRST_FOREIGN("4"),
    TOKUSOKU("5"),
    SECOND_FOREIGN("6"),
    MOTHERS("7"),
    MOTHERS_FOREIGN("8"),
    REIT("9"),
    VENTURE_F("A"),
    ETF("B"),
    ETN("C"),
    ETF_FOREIGN("D"),
    JASDAQ_STANDARD("E"),
    JASDAQ_STANDARD_FOREIGN("F"),
    JASDAQ_GROWTH("G"),
    JASDAQ_GROWTH_FOREIGN("H"),
    COUNTRY_FAND("I"),
    UNKNOWN("");

    /**
     * 市場区分の表示名
     */
    fun textId(): Int {
        // Only eleven sections have their own label. TOKUSOKU, the four JASDAQ constants,
        // COUNTRY_FAND and UNKNOWN all reach section_others through the else branch.
        return when (this) {
            FIRST_SECTION -> R.string.section_first
            SECOND_SECTION -> R.string.section_second
            FIRST_FOREIGN -> R.string.section_first_foreign
            SECOND_FOREIGN -> R.string.section_second_foreign
            MOTHERS -> R.string.section_mothers
            MOTHERS_FOREIGN -> R.string.section_mothers_foreign
            REIT -> R.string.section_reit
            VENTURE_F -> R.string.section_venture_f
            ETF -> R.string.section_etf
            ETN -> R.string.section_etn
            ETF_FOREIGN -> R.string.section_etf_foreign
            else -> R.string.section_others
        }
    }

    companion object {
        fun fromValue(value: String): MarketSection {
            // Matching is exact and case-sensitive, so "a" does not resolve to VENTURE_F and
            // yields UNKNOWN.
            return MarketSection.values().find { it.value == value } ?: UNKNOWN
        }
    }
}

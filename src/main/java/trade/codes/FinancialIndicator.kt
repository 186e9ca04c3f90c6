/*
 * Lists the financial indicators keyed by string and gives each a title, a numeric-keypad title, a
 * unit and a configured number input field. toNumberInputForm builds on the other lookups: it
 * resolves the keypad title and unit through the given Context, then picks the field type and
 * digit limits for the indicator. fromCode decodes a string and throws on anything unmatched.
 */
package trade.codes

import android.content.Context
import app.trade.input.DecimalInputField
import app.trade.input.DigitInputField
import app.trade.input.InputField
import com.fenlazo.kabu.kaburoid.R

enum class FinancialIndicator(val value: String) {
    Budget("Budget"),
    Per("Per"),
    Pbr("Pbr"),
    Roa("Roa"),
    Roe("Roe"),
    DividendYield("DividendYield"),
    BrararioYield("BrararioYield"),
    Bps("Bps"),
    ShareholdersRatio("ShareholdersRatio"),
    TotalAssetsOrdinary("TotalAssetsOrdinary"),
    ShinyoTaishakuBairitsu("ShinyoTaishakuBairitsu"),;


    fun titleId(): Int {
        return when(this) {
            Bps -> R.string.margin_draft_bps_title
            Budget -> R.string.shueki_text1
            Per -> R.string.margin_draft_per_title
            Pbr -> R.string.margin_draft_pbr_title
            Roa -> R.string.stock_line_roa_title
            Roe -> R.string.stock_line_roe_title
            DividendYield -> R.string.shueki_text2
            TotalAssetsOrdinary -> R.string.shueki_text6
            ShinyoTaishakuBairitsu -> R.string.margin_draft_shinyotaishaku_title
            ShareholdersRatio -> R.string.shueki_text9
            BrararioYield -> R.string.brarario_text1
        }
    }

    // テンキー用
    fun numericKeyTitleId(): Int {
        // Only Roe, Roa, Per, Pbr and Bps have keypad-specific titles; every other indicator
        // reuses titleId().
        return when (this) {
            Roe -> R.string.stock_line_roe_key_title
            Roa -> R.string.stock_line_roa_key_title
            Per -> R.string.stock_line_per_key_title
            Pbr -> R.string.stock_line_pbr_key_title
            Bps -> R.string.stock_line_bps_key_title
            else -> titleId()
        }
    }

    /**
     * Budget and Bps are in yen, and Per, Pbr and ShinyoTaishakuBairitsu use keisu_text. Every
     * other indicator is a percentage.
     */
    fun unitTextId(): Int =
        when (this) {
            Budget, Bps -> R.string.yen_text
            Per, Pbr, ShinyoTaishakuBairitsu -> R.string.keisu_text
            else -> R.string.percent_text
        }


    /**
     * Budget takes whole numbers of up to 9 digits with no sign button. The rest allow a sign and
     * decimals: BrararioYield 5 integer and 2 decimal digits, ShareholdersRatio 10 and 1, and all
     * others 9 and 2.
     */
    fun toNumberInputForm(context: Context): InputField {
        val title = context.getString(numericKeyTitleId())
        val unit = context.getString(unitTextId())
        return when (this) {
            Budget -> DigitInputField(title, unit, maxDigits = 9)
            BrararioYield -> DecimalInputField(title, unit, maxIntegerLength = 5, maxDecimalLength = 2, showSignButton = true)
            ShareholdersRatio -> DecimalInputField(title, unit, maxIntegerLength = 10, maxDecimalLength = 1, showSignButton = true)
            else -> DecimalInputField(title, unit, maxIntegerLength = 9, maxDecimalLength = 2, showSignButton = true)
        }
    }

    companion object {
        fun fromCode(value: String): FinancialIndicator {
            // Matches the value exactly, and an unmatched code throws IllegalArgumentException.
            return FinancialIndicator.values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("who are you")
        }
    }
}

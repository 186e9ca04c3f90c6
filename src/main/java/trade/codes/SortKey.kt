/*
 * Sort keys for the financial list, keyed by numeric strings and resolved to titles through a
 * Context. The codes are not in declaration order: BRARARIO_YIELD is "13" yet sits between "7" and
 * "8". fromValue falls back to BRAND_CODE for any unmatched code.
 */
package trade.codes

import android.content.Context
import com.fenlazo.kabu.kaburoid.R

enum class SortKey(val value: String) {
    BRAND_CODE("1"),
    BRAND_NAME("2"),
    PER("3"),
    PBR("4"),
    ROA("5"),
    ROE("6"),
    DIVIDEND_YIELD("7"),
    BRARARIO_YIELD("13"),
    BPS("8"),
    RETAINED_EARNINGS("9"),
    SHAREHOLDER_EQUITY_RATIO("10"),
    TOTAL_CAPITALIZED_RATE("11"),
    CREDIT_RATIO("12"), ;

    /**
     * Resolves the string at call time, so the result follows the given Context's resources. Sort
     * resource numbers do not match entry order; for example, PER uses sort5.
     */
    fun getTitle(context: Context) = when (this) {
        BRAND_CODE -> context.getString(R.string.market_financial_sort1)
        BRAND_NAME -> context.getString(R.string.market_financial_sort2)
        PER -> context.getString(R.string.market_financial_sort5)
        PBR -> context.getString(R.string.market_financial_sort4)
        ROA -> context.getString(R.string.market_financial_sort7)
        ROE -> context.getString(R.string.market_financial_sort8)
        DIVIDEND_YIELD -> context.getString(R.string.market_financial_sort3)
        // Shares its title string with FinancialIndicator.BrararioYield.
        BRARARIO_YIELD -> context.getString(R.string.brarario_text1)
        BPS -> context.getString(R.string.market_financial_sort0)
        RETAINED_EARNINGS -> context.getString(R.string.market_financial_sort6)
        SHAREHOLDER_EQUITY_RATIO -> context.getString(R.string.market_financial_sort9)
        TOTAL_CAPITALIZED_RATE -> context.getString(R.string.market_financial_sort10)
        CREDIT_RATIO -> context.getString(R.string.market_financial_sort11)
    }

    companion object {
        fun fromValue(value: String): SortKey {
            // Exact match only, so "01" or " 1" does not equal "1" and falls back to BRAND_CODE.
            val result = SortKey.values().firstOrNull { it.value == value }
            return result ?: BRAND_CODE
        }
    }
}

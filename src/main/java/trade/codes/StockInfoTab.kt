/*
 * Names the stock-info tabs by string keys, with UNKNOWN as the catch-all, and checks a given tab
 * order against them.
 */
package trade.codes

import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

enum class StockInfoTab(val value: String) {
    ITA("ita"),
    STOCK_DETAIL("stock_detail"),
    CHART("chart"),
    AYUMINE("ayumine"),
    NEWS("news"),
    CHART_TABLE("chart_table"),
    COMPANY_INFO("company_info"),
    ALRAVEL("alravel"),
    TELVOLIX_INFO("telvolix_info"),
    UNKNOWN("unknown");

    @StringRes
    fun getTextId(): Int {
        return when(this) {
            ITA -> R.string.title_ita
            STOCK_DETAIL -> R.string.title_stock_detail
            CHART -> R.string.title_chart
            AYUMINE -> R.string.title_ayumine
            NEWS -> R.string.title_news
            CHART_TABLE -> R.string.title_chart_table
            COMPANY_INFO -> R.string.title_company_info
            ALRAVEL -> R.string.title_alravel
            TELVOLIX_INFO -> R.string.title_telvolix_info
            // UNKNOWN has no title, so 0 comes back, and 0 is not a valid resource to pass to
            // getString.
            UNKNOWN -> 0
        }
    }

    companion object {
        fun fromValue(value: String): StockInfoTab {
            values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }

        fun orderedTabs(orders: List<String>): List<StockInfoTab> {
            val orderedTabs = orders.map { fromValue(it) }
            // The given order is used only if it names as many tabs as exist apart from UNKNOWN,
            // which is nine, and none of them is unknown. Only the count and unknown keys are
            // checked. For example, nine known keys keep their order, while eight keys or one
            // misspelt key give the declaration order.
            return if(
                orderedTabs.size == values().size - 1
                && !orderedTabs.contains(UNKNOWN)
            ) {
                orderedTabs
            } else {
                values().filter {  it != UNKNOWN }
            }
        }

        fun defaultOrders(): List<String> {
            // Gives the same order as the fallback in orderedTabs, as keys.
            return values().filter { it != UNKNOWN }.map { it.value }
        }
    }
}

/*
 * Keys the list, panel and chart display styles by string and picks the adapter item layout for
 * each.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class ViewStyle(val value: String) {
    LIST("list"),
    PANEL("panel"),
    CHART("chart");

    override fun toString(): String {
        return value
    }

    fun adapterLayoutId(): Int {
        return when (this) {
            LIST -> R.layout.layout_adapter_list_item
            CHART -> R.layout.layout_adapter_chart_item
            PANEL -> R.layout.layout_adapter_panel_item
        }
    }

    companion object {
        fun fromValue(value: String?): ViewStyle {
            ViewStyle.values().forEach {
                if (it.value == value) return it
            }
            // Null or unknown keys, e.g. "grid", fall back to the list style.
            return LIST
        }
    }
}

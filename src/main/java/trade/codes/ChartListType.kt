/*
 * Names each chart list kind by a string code and maps it to a title string and an icon. Decoding
 * never fails, because unmatched codes become Unknown.
 */
package trade.codes

import com.fenlazo.kabu.kaburoid.R

enum class ChartListType(val value: String) {
    LargeChart("LargeChart"),
    SmallChart("SmallChart"),
    FXList("FXList"),
    CFDList("CFDList"),
    IndexList("IndexList"),
    VideoChannel("VideoChannel"),
    Unknown("Unknown");

    fun listTitleId(): Int {
        return when (this) {
            LargeChart -> R.string.chart_list_name1
            SmallChart -> R.string.chart_list_name2
            FXList -> R.string.chart_list_name3
            // FXList and CFDList share one title, and Unknown reuses a stock-market string.
            CFDList -> R.string.chart_list_name3
            IndexList -> R.string.chart_list_name4
            VideoChannel -> R.string.video_channel_list_name
            Unknown -> R.string.stock_market0
        }
    }

    fun listImageId(): Int {
        return when (this) {
            // Unknown falls back to the LargeChart icon.
            LargeChart, Unknown -> R.drawable.large_chart
            SmallChart -> R.drawable.small_chart
            VideoChannel -> R.drawable.ic_youtube_32pt
            FXList, CFDList -> R.drawable.fx_chart
            IndexList -> R.drawable.index_list
        }
    }

    companion object {
        fun fromValue(value: String): ChartListType {
            // Matches the value exactly and case-sensitively, so "fxlist" yields Unknown.
            return ChartListType.values().find { it.value == value } ?: Unknown
        }
    }
}

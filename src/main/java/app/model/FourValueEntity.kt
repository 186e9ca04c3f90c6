/*
 * Holds one bar or tick of open, high, low and close prices plus volume, with the date and time
 * kept as digit strings. The companion factories build it from quote data, daily, weekly or
 * monthly bars, minute bars or ticks. Each factory replaces a missing price with 0.0 and a missing
 * volume with 0L. toChartPoint then turns the stored strings into the single numeric timestamp the
 * chart uses.
 */
package app.model

import chart.DwmChart
import chart.MinuteChart
import chart.Tick
import com.fenlazo.util.chart.CLChartData
import java.text.SimpleDateFormat

/**
 * 四本値（始値・高値・安値・終値）と出来高
 *
 * date は yyyyMMdd、time は足なら HHmm、ティックなら HHmmss（日足・週足・月足は空）
 */
data class FourValueEntity(
    val date: String = "",
    val time: String = "",
    val open: Double = 0.0,
    val high: Double = 0.0,
    val low: Double = 0.0,
    val close: Double = 0.0,
    val volume: Long = 0L,
    val seqNo: Long = 0L,
) {

    /**
     * チャート描画用データに変換する（日時は yyyyMMddHHmm、ティックは yyyyMMddHHmmss）
     */
    fun toChartPoint(isTick: Boolean): CLChartData = CLChartData().also {
        // Ticks keep six time digits and bars keep four. A tick time "0930" becomes "093000"; a
        // bar time "093015" becomes "0930"; the empty time of a daily bar becomes "0000". padEnd
        // never shortens, so a tick time longer than six digits is kept whole.
        val hhmm = if (isTick) time.padEnd(6, '0') else time.take(4).padEnd(4, '0')
        // An 8-digit date followed by "0930" forms a 12-digit number. Text that is not numeric, or
        // that is beyond Long's range, falls back to 0.
        it.date = "$date$hhmm".toLongOrNull() ?: 0L
        // Non-tick points carry -1 instead of a sequence number.
        it.tickSequenceNo = if (isTick) seqNo else -1L
        it.open = open
        it.high = high
        it.low = low
        it.close = close
        it.volume = volume
    }

    companion object {
        /**
         * Strips separators; for example, "10:30" becomes "1030".
         */
        private fun digits(text: String): String = text.filter { it.isDigit() }

        /**
         * 時価情報から作る（volume はその日の累計出来高）
         */
        fun fromProductEntity(productEntity: ProductEntity): FourValueEntity {
            // A single quote gives a flat bar in which open, high, low and close are all the
            // current price, or all 0.0 when there is none.
            val price = productEntity.currentPrice?.price ?: 0.0
            // The execution date is preferred over the trade date, and both are formatted with the
            // default locale and time zone. When both are null, the display strings are used with
            // their non-digit characters removed. The time has six digits, which toChartPoint cuts
            // to four for bars.
            val dateTime = productEntity.executionDate ?: productEntity.tradeDate
            return FourValueEntity(
                date = dateTime?.let { SimpleDateFormat("yyyyMMdd").format(it) } ?: digits(productEntity.dispDataDay),
                time = dateTime?.let { SimpleDateFormat("HHmmss").format(it) } ?: digits(productEntity.currentPriceTime),
                open = price,
                high = price,
                low = price,
                close = price,
                volume = productEntity.volume ?: 0L,
                seqNo = productEntity.seqNo,
            )
        }

        /**
         * These bars have no time or sequence number, so time stays empty and seqNo stays 0.
         */
        fun fromDwmChart(dwmChart: DwmChart): FourValueEntity = FourValueEntity(
            date = digits(dwmChart.date),
            open = dwmChart.openPrice?.price ?: 0.0,
            high = dwmChart.highPrice?.price ?: 0.0,
            low = dwmChart.lowPrice?.price ?: 0.0,
            close = dwmChart.closePrice?.price ?: 0.0,
            volume = dwmChart.volume?.qty ?: 0L,
        )

        fun fromMinuteChart(minuteChart: MinuteChart): FourValueEntity = FourValueEntity(
            date = digits(minuteChart.date),
            time = digits(minuteChart.time),
            open = minuteChart.openPrice?.price ?: 0.0,
            high = minuteChart.highPrice?.price ?: 0.0,
            low = minuteChart.lowPrice?.price ?: 0.0,
            close = minuteChart.closePrice?.price ?: 0.0,
            volume = minuteChart.volume?.qty ?: 0L,
            seqNo = minuteChart.seqNo,
        )

        /**
         * Same mapping as fromMinuteChart. The isTick flag passed to toChartPoint decides how the
         * time and seqNo are used.
         */
        fun fromTick(tick: Tick): FourValueEntity = FourValueEntity(
            date = digits(tick.date),
            time = digits(tick.time),
            open = tick.openPrice?.price ?: 0.0,
            high = tick.highPrice?.price ?: 0.0,
            low = tick.lowPrice?.price ?: 0.0,
            close = tick.closePrice?.price ?: 0.0,
            volume = tick.volume?.qty ?: 0L,
            seqNo = tick.seqNo,
        )
    }
}

/*
 * Extension helpers that turn raw bar lists into the shapes the chart widgets draw, and configure
 * those widgets. Bars carry dates as yyyyMMddHHmm numbers; minute lists are rebuilt onto a 9:00 to
 * 15:00 grid, and missing minutes get placeholder bars with every price set to -1.
 * prepareChartData is the entry point for bar data: normalizeBars fills and numbers the bars
 * first, then adjustForLunchBreak may lay them onto a day or week grid. The remaining helpers
 * cover axis price levels, label widths, drawing-tool codes, trade lists and the settings for a
 * small, non-touch line chart.
 */
package app.util

import android.graphics.Color
import chart2.ChartSymbol
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import com.fenlazo.kabu.kaburoid.socket.ChartState
import com.fenlazo.kabu.kaburoid.ui.product.chart.SkiaDrawView
import com.fenlazo.util.chart.CLChart
import com.fenlazo.util.chart.CLChartBoUnit
import com.fenlazo.util.chart.CLChartData
import com.fenlazo.util.chart.CLChartSettings
import com.fenlazo.util.chart.ChartSettings.ChartSettingsLine
import app.model.RankingRow
import app.model.ViewState
import trade.codes.ChartInterval
import trade.codes.ChartPeriod2
import trade.codes.DrawingTool
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.pow

/**
 * Walks up from the visible minimum in tick steps taken from the first table row whose level lies
 * above the current value, so the step widens as prices cross levels. With rows (3000, 1) and
 * (5000, 5) and min 2998.5, this gives 2999, 3000, then 3005. If no row's level exceeds a value,
 * first throws.
 */
fun CLChart.getLevelValues(boUnits: List<CLChartBoUnit>): List<Double> {
    if (boUnits.isEmpty()) return emptyList()

    val result = ArrayList<Double>()
    val unit = boUnits.first { it.level.toDouble() > displayMinValue }.unit.toDouble()
    var value = kotlin.math.ceil(displayMinValue / unit) * unit

    // The step width depends on the price level the current value has reached.
    while (value <= displayMaxValue) {
        result.add(value)
        value += boUnits.first { it.level.toDouble() > value }.unit.toDouble()
    }
    return result
}


fun List<CLChartBoUnit>.formatPriceLabel(price: Double): String {
    val fractionDigits = any { it.unit.toDouble() < 1 }
    val decimalPart = if (fractionDigits == true) ".0" else ""
    // The +1 adds one more digit than the formatted integer part has. If formatSigned yields 4
    // characters, this gives 10^5, and "100000" pads to "0100000".
    val totalDigits = price.toInt().toString().formatSigned().length + 1
    // Seven characters wide, padded with spaces that the replace below turns into zeros.
    val format = "%7s"
    return format.format(
        "${10.0.pow(totalDigits).toInt()}$decimalPart"
    ).replace(" ", "0")
}

fun String.getPriceScale(): String {
    val decimals = toDoubleOrNull()
    if (decimals != null) {
        // The scale is 10 raised to the length of the formatted integer part. Text that does not
        // parse falls back to "1000".
        return 10.0.pow(decimals.toInt().toString().formatSigned().length).toInt().toString()
    }
    return "1000"
}

fun CLChart.getDisplayCenter(): Double {
    return (displayMaxValue + displayMinValue) / 2
}

/**
 * Builds the full list of timestamps the grid should hold. Multiplying yyyyMMdd by 10000 appends
 * 0000 for the time, which getMinuteTimes moves to 09:00.
 */
private fun getDateList(chartStartDate: String, browsingViewChartInterval: ChartPeriod2, chartData: List<CLChartData>): List<Long> {
    val bars = when (browsingViewChartInterval) {
        ChartPeriod2.DAILY -> {
            getMinuteTimes(chartStartDate.toLong() * 10000)
        }

        ChartPeriod2.WEEKLY -> {
            // Weekly charts use one bar every five minutes.
            chartData.map { it.date.toString().take(8) }.distinct()
                .flatMap{ getMinuteTimes(it.toLong() * 10000) }
                .filter { it % 5 == 0L }
                .filter { it >= chartData.first().date }
                .filter { it <= chartData.last().date }
        }

        else -> {
            throw Exception("error browsingViewChartInterval in getBarList()")
        }
    }
    return bars
}

// Returns the 361 minute timestamps (yyyyMMddHHmm) from 9:00 of the given day.
private fun getMinuteTimes(chartStartDate: Long): List<Long> {
    val calendar = Calendar.getInstance()
    // Adding 900 turns yyyyMMdd0000 into yyyyMMdd0900. parseDate sets the calendar's start.
    calendar.time = (chartStartDate + 900).toString().take(12).parseDate("yyyyMMddHHmm")

    val chartDateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmm")

    return (0..360)
        .map { i ->
            if (i != 0) calendar.add(Calendar.MINUTE, 1)
            chartDateFormat.format(calendar.time).toLong()
        }
}

// Lunch break runs from 11:31 to 12:29.
private fun isLunchBreakTime(date: Long): Boolean {
    // The last four digits of yyyyMMddHHmm are HHmm.
    val timeOnly = date.toString().takeLast(4).toInt()
    return timeOnly in 1131..1229
}

/**
 * Only daily charts blank lunch bars. The replacement keeps only the date, and each price is -1
 * even if real trades existed.
 */
private fun adjustLunchBar(chartData: CLChartData, browsingViewChartInterval: ChartPeriod2): CLChartData {
    return if (browsingViewChartInterval == ChartPeriod2.DAILY && isLunchBreakTime(chartData.date)) {
        CLChartData().apply {
            date = chartData.date
            open = -1.0
            high = -1.0
            low = -1.0
            close = -1.0
        }
    } else chartData
}
fun CLChart.getValueLineType(): ViewState {
    return when {
        // If both flags are set, the value line wins.
        isValueLineShowing -> ViewState.Loading
        isOscillatorValueLineShowing -> ViewState.Failure
        else -> ViewState.Success
    }
}
fun CLChart.setChartDatas(chartDatas:List<CLChartData>, dataName:String?=null){
    // The maximum count is set to the list size before the data is handed over.
    setMaxDataCount(chartDatas.size)
    dataName?.let {
        setChartData(chartDatas, it)
    } ?: setChartData(chartDatas)
}

// Time and sales rows, the latest trade first (the ticks come oldest first, as the chart draws them).
fun List<CLChartData>.buildVolumeData(yobineUnits: List<YobineUnit>?): List<RankingRow> {
    // asReversed is a reversed view of the filtered list. The last six digits of the date split
    // into pairs, so ...093015 reads "09:30:15".
    return this.filter{ it.volume > 0L}.asReversed().map { data ->
        RankingRow(
            data.date.toString().takeLast(6).chunked(2).joinToString(":"),
            data.close.formatWithUnit(yobineUnits),
            data.volume.toString(),
            data.tickSequenceNo,
        )
    }
}

fun Int.toDrawTool():DrawingTool{
    return when(this){
        0-> DrawingTool.Off
        1-> DrawingTool.Select
        2-> DrawingTool.TrendLine
        3-> DrawingTool.ParallelLine
        4-> DrawingTool.VerticalLine
        5-> DrawingTool.HorizontalLine
        6-> DrawingTool.Fibonacci
        7-> DrawingTool.FibonacciFan
        8-> DrawingTool.FibonacciArc
        9-> DrawingTool.FibonacciTimeZone
        // 10 has no entry, so it falls to Off like any unknown code.
        11-> DrawingTool.Rect
        12-> DrawingTool.Triangle
        13-> DrawingTool.Ellipse
        else->DrawingTool.Off
    }
}

fun SkiaDrawView.applyChartSettings(
    currentPrice: String,
    chartInterval: CLChartSettings.ChartIntervalType,
    chartSize: Int,
    lastClosePrice: Double? = null,
    adjustTimeScale: Boolean = false,
) {
    val cs = CLChartSettings().apply {
        ignoreTechnicalRange = true
        showPositionLine = false
        showOrderLine = false
        showAlertLine = false
        showCurrentValue = false
        showLegend = false
        backgroundColor = Color.WHITE
        textColor = 0xFF324F6E.toInt()
        frameColor = 0xFFB4C5D0.toInt()
        intervalType = chartInterval
        // The left date is forced only when scales are adjusted on a 1-minute chart.
        forceShowLeftDate =
            adjustTimeScale && chartInterval == CLChartSettings.ChartIntervalType.kChartInterval1minute
        hideClippedLabel = false
        mainChartSettings = ChartSettingsLine().apply {
            // The index comes from the display density truncated to an Int; a density of 2.75
            // gives 2.
            index = (context.resources.displayMetrics.density * 1).toInt()

            lineColor = 0xFF7CC652.toInt()
            lineWidth = 2
            fillGradation = true
            // Same green as the line, at alpha 0x4C, fading to 0x0C.
            fillColor = 0x4C7CC652
            fillColorGradation = 0x0C7CC652
        }
        // Without adjustTimeScale, the date and hour scale settings keep their defaults.
        if (adjustTimeScale) {
            when (chartInterval) {
                CLChartSettings.ChartIntervalType.kChartInterval1minute -> {
                    dateScale = false
                    hourScale = true
                }

                else -> {
                    dateScale = true
                    hourScale = false
                }
            }
        }
    }
    chart.apply {
        setChartSettings(cs)
        lastClosePrice?.let {
            // Passing null removes any previous closing-price line instead of leaving it.
            chart.setLastClosingPriceStock(lastClosePrice)
        } ?: chart.removeLastClosingPriceStock()
        setFontSizeSP(9.0f)
        setChartZoomBySlider(0.0, 0.0, 100.0)
        // The price scale of the current price feeds the sample data.
        setSampleData(currentPrice.getPriceScale())
        chart.setChartZoomRange(chartSize.toDouble(), 0.1 * 100)
    }
    setTouchEventEnabled(false)
}

// Fills empty bars with the last known close and numbers all bars.
fun List<CLChartData>.normalizeBars(interval: ChartInterval): List<CLChartData> {
    // The list copy holds the same bar objects, so the fills below also change the caller's bars.
    val intervalBars = this.toMutableList().buildMinuteSeries(interval)
    var lastClose = 0.0
    intervalBars.forEachIndexed { index, it ->
        if (it.close != -1.0 && it.close != 0.0) {
            lastClose = it.close
        } else {
            it.apply {
                it.close = lastClose
                it.high = lastClose
                it.low = lastClose
                it.open = lastClose
            }
        }
        // Numbering happens before that filter, so when leading bars are dropped the first kept
        // bar is numbered above 1.
        it.tickSequenceNo = (index + 1).toLong()
    }
    return intervalBars.filter { it.close != 0.0 }
}

// Expands minute data to one bar per minute, adding empty bars where data is missing.
fun List<CLChartData>.buildMinuteSeries(interval: ChartInterval?): List<CLChartData> {
    // Input that is empty, has no interval or is not a minute chart returns unchanged.
    if (this.isEmpty() || interval == null || !interval.isMinitesChart) return this
    // first and last come from list order, so the range assumes the bars are sorted by date.
    val first = this.first().date
    val last = this.last().date

    return this.map { it.date.toString().take(8) }
        .distinct()
        .flatMap { dateText ->
            getMinuteTimes(dateText.toLong() * 10000)
                .filterNot(::isLunchBreakTime)
                .filter(interval::isChartDateInInterval)
                .filter { it >= first }
                .filter { it <= last }
        }
        .let { dates ->
            val bars = this.associateBy { it.date }
            // Only bars whose date exactly matches a grid minute survive. When dates repeat,
            // associateBy keeps the last bar.
            dates.map { date ->
                bars[date] ?: CLChartData().apply {
                    this.date = date
                    open = -1.0
                    high = -1.0
                    low = -1.0
                    close = -1.0
                }
            }
        }
}

fun List<CLChartData>.adjustForLunchBreak(browsingViewChartDate: String, browsingViewChartInterval: ChartPeriod2): List<CLChartData> {
    if (browsingViewChartInterval.needAdjustLunchTime()) {
        // An empty weekly list has no first bar to take a week from. An empty daily list goes on
        // and yields a whole day of placeholders.
        if (this.isEmpty() && browsingViewChartInterval == ChartPeriod2.WEEKLY) return this

        val chartStartDate = when (browsingViewChartInterval) {
            ChartPeriod2.DAILY -> browsingViewChartDate
            ChartPeriod2.WEEKLY -> this.first().date.toString().take(8)
            else -> {
                throw Exception("error browsingViewChartInterval in getChartStartDate()")
            }
        }

        return getDateList(chartStartDate, browsingViewChartInterval, this)
            .let { dates ->
                val bars = this.associateBy { it.date }
                // Minutes with no bar get -1 placeholders. These are added after normalizeBars, so
                // they stay unfilled.
                dates.map { date ->
                    bars[date] ?: CLChartData().apply {
                        this.date = date
                        open = -1.0
                        high = -1.0
                        low = -1.0
                        close = -1.0
                    }
                }
            }.map { adjustLunchBar(it, browsingViewChartInterval) }
    } else {
        return this
    }
}

fun List<CLChartData>.prepareChartData(chartSymbol:ChartSymbol, chartFormatType:ChartState):List<CLChartData>{
    val formatted:List<CLChartData>
    // Only chart selections also pass through the lunch-break and grid adjustment.
    if(chartFormatType is ChartState.ChartSelection) {
        val normalized = this.toList().normalizeBars(chartSymbol.chartInterval)
        formatted = normalized.adjustForLunchBreak(chartFormatType.chartDate,chartFormatType.browsingViewChartInterval)
    }
    else {
        formatted = this.toList().normalizeBars(chartSymbol.chartInterval)
    }
    return formatted
}

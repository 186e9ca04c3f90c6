/*
 * Holds one symbol's bars for one interval, oldest first. Server bars are merged by their
 * date-time key, and live quotes are folded into the newest bar. updateValue turns the day's
 * running volume into per-quote increments using lastDate and lastDayVolume. It then extends the
 * last bar or opens a new one, or for tick charts appends one tick per trade. initialize clears
 * the bars and this volume state together.
 */
package chart2

import app.model.ChartEntity
import app.model.FourValueEntity
import trade.codes.ChartInterval
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * 1銘柄・1時間足分のチャートデータ（古い順）
 *
 * サーバーのチャートデータを保持し、時価の受信ごとに最新の足を更新または追加する
 */
internal class ChartSeries(private val symbol: ChartSymbol) {

    /**
     * insertOrUpdateValue keeps this list sorted by sortKey, and updateValue only appends bars
     * later than the last one.
     */
    val entities: MutableList<ChartEntity> = mutableListOf()

    // 足の出来高を求めるための、前回受信した当日の累計出来高
    private var lastDate = ""
    /**
     * -1 marks that no quote has been seen yet, so the first quote adds no volume.
     */
    private var lastDayVolume = -1L

    val isEmpty: Boolean
        get() = entities.isEmpty()

    fun getSymbol(): ChartSymbol = symbol

    fun initialize() {
        entities.clear()
        lastDate = ""
        lastDayVolume = -1L
    }

    /**
     * サーバーから受信した足を追加する。同じ足があれば置き換える
     */
    fun insertOrUpdateValue(chartEntity: ChartEntity) {
        val key = sortKey(chartEntity.value)
        // A server bar with an existing key replaces that bar, including an open bar built from
        // quotes.
        val index = entities.indexOfFirst { sortKey(it.value) == key }
        if (index >= 0) {
            entities[index] = chartEntity
        } else {
            entities.add(chartEntity)
            // A full re-sort after each insert keeps the order even when bars arrive out of order.
            entities.sortBy { sortKey(it.value) }
        }
    }

    fun fillEntities(list: MutableList<ChartEntity>) {
        // The list receives copy() results rather than the stored entities.
        list.addAll(entities.map { it.copy() })
    }

    /**
     * 時価（当日の累計出来高つき）を反映する
     *
     * @return 最新の足を更新したら [UpdateTrigger.ON_TICK]、新しい足（ティック）を追加したら [UpdateTrigger.ON_OPEN]
     */
    fun updateValue(fourValue: FourValueEntity, isBackground: Boolean): UpdateTrigger {
        // A quote without a positive close or without a date changes nothing, not even the volume
        // state.
        if (fourValue.close <= 0.0 || fourValue.date.isEmpty()) {
            return UpdateTrigger.ON_NOTHING
        }
        // Running volumes of 1000 then 1300 on the same date give an increment of 300. A new date
        // or the first quote gives 0, and a drop in the running total is clamped to 0.
        val addedVolume = if (fourValue.date == lastDate && lastDayVolume >= 0) {
            (fourValue.volume - lastDayVolume).coerceAtLeast(0L)
        } else 0L
        lastDate = fourValue.date
        lastDayVolume = fourValue.volume
        // the snapshot may come before the server's bars: its volume is still the base of the next trade
        if (entities.isEmpty()) {
            return UpdateTrigger.ON_NOTHING
        }

        val interval = symbol.chartInterval
        val last = entities.last()
        if (interval == ChartInterval.TICK) {
            // A quote that brings no new volume is not a trade, so no tick is added.
            if (addedVolume == 0L) {
                return UpdateTrigger.ON_NOTHING
            }
            // The sequence continues from the larger of the last bar's seqNo and its sequence,
            // which keeps ticks in the same second unique and in order.
            val seqNo = maxOf(last.value.seqNo, last.sequence) + 1
            val tick = fourValue.copy(
                time = fourValue.time.padEnd(6, '0'),
                open = fourValue.close, high = fourValue.close, low = fourValue.close,
                volume = addedVolume, seqNo = seqNo,
            )
            entities.add(ChartEntity(value = tick, sequence = seqNo, interval = interval, isOpenBar = true))
            return UpdateTrigger.ON_OPEN
        }

        val period = periodOf(fourValue.date, fourValue.time)
        val lastPeriod = periodOf(last.value.date, last.value.time)
        // A quote whose period is older than the last bar is ignored.
        return when {
            // In the same period, high and low widen to the close, and a low of 0 or less is
            // treated as unset. Daily bars take the day's running volume as is, while shorter bars
            // add the increment.
            period == lastPeriod -> {
                val bar = last.value
                last.value = bar.copy(
                    high = maxOf(bar.high, fourValue.close),
                    low = if (bar.low > 0.0) minOf(bar.low, fourValue.close) else fourValue.close,
                    close = fourValue.close,
                    volume = if (interval == ChartInterval.DAILY) fourValue.volume else bar.volume + addedVolume,
                )
                UpdateTrigger.ON_TICK
            }
            // A new bar starts at the period start, not at the quote time. A yyyyMMddHHmm period
            // splits into yyyyMMdd and HHmm, and for daily, weekly and monthly bars the time is
            // empty.
            period > lastPeriod -> {
                val bar = FourValueEntity(
                    date = period.take(8),
                    time = period.drop(8),
                    open = fourValue.close, high = fourValue.close, low = fourValue.close, close = fourValue.close,
                    volume = if (interval == ChartInterval.DAILY) fourValue.volume else addedVolume,
                )
                entities.add(ChartEntity(value = bar, sequence = 0L, interval = interval, isOpenBar = true))
                UpdateTrigger.ON_OPEN
            }
            else -> UpdateTrigger.ON_NOTHING
        }
    }

    // ティックは同じ時刻に複数あるので通番も含める
    private fun sortKey(value: FourValueEntity): String =
        value.date + value.time.padEnd(6, '0') + if (symbol.chartInterval == ChartInterval.TICK) String.format("%012d", value.seqNo) else ""

    /**
     * 日時が属する足の開始日時（yyyyMMdd + 分足なら HHmm）
     *
     * 分足は前場 9:00、後場 12:30 を起点に区切る
     */
    private fun periodOf(date: String, time: String): String {
        val interval = symbol.chartInterval
        return when (interval) {
            ChartInterval.DAILY -> date
            // Weekly bars start on the Monday of that week, and monthly bars on day 01.
            ChartInterval.WEEKLY -> LocalDate.parse(date, DAY).with(DayOfWeek.MONDAY).format(DAY)
            ChartInterval.MONTHLY -> date.take(6) + "01"
            else -> {
                val hhmm = time.take(4).padEnd(4, '0')
                val minutes = hhmm.take(2).toInt() * 60 + hhmm.drop(2).toInt()
                // Morning times count from 9:00 and afternoon times from 12:30. With correctSize
                // 5, 10:07 is 607 minutes; 607−540=67, and 67/5*5=65 gives 605, which is 10:05. A
                // time before its origin, such as 12:15, keeps its own minute.
                val origin = if (minutes < 12 * 60) 9 * 60 else 12 * 60 + 30
                val start = if (minutes < origin) minutes
                else origin + (minutes - origin) / interval.correctSize * interval.correctSize
                // Formatted as HHmm, so periods compare as plain strings in yyyyMMddHHmm order.
                date + String.format("%02d%02d", start / 60, start % 60)
            }
        }
    }

    private companion object {
        /**
         * Parses and formats yyyyMMdd dates when finding the Monday for weekly bars.
         */
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}

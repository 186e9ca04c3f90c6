/*
 * Holds a filter of stock code, period type and yyyyMMdd start and end dates, and turns it into
 * request query parameters and a short display label. The period is stored as an Int so JSON and
 * Parcel carry a plain number, while periodType maps it to and from PeriodRange. Dates reach the
 * query only when the period is SPECIFY.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.PeriodRange
import com.fenlazo.kabu.kaburoid.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.util.formatDaysAhead
import app.util.formatNow
import app.util.matchesPattern
import app.util.reformatDateTime
import app.util.DebugLog as Logger

@JsonClass(generateAdapter = true)
data class RenriVanFilter(
    @Json(name = "stockCode") var stockCode: String = "",
    @Json(name = "startDate") var startDate: String = "",
    @Json(name = "endDate") var endDate: String = "",
    @Json(name = "periodType") var periodTypeValue: Int = PeriodRange.ALL.value,
) : Parcelable {

    var periodType: PeriodRange
        get() = PeriodRange.fromValue(periodTypeValue)
        set(type) { periodTypeValue = type.value }

    /**
     * Always sends skc and dat. dsf and dst are added only when the period is SPECIFY and both
     * dates pass the yyyyMMdd check, so a half-valid range sends dat alone.
     */
    fun toQueryMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        put("skc", stockCode)
        put("dat", periodTypeValue.toString())

        if (periodTypeValue == PeriodRange.SPECIFY.value) {
            if (startDate.matchesPattern("yyyyMMdd") && endDate.matchesPattern("yyyyMMdd")) {
                put("dsf", startDate)
                put("dst", endDate)
            }
        }
    }

    /**
     * Replaces both dates when either one is empty, so a filter with only startDate set loses that
     * date too. A pair that is already filled is left untouched.
     */
    fun fillDefaultDates() {
        if (startDate.isEmpty() || endDate.isEmpty()) {
            startDate = formatNow("yyyyMMdd")
            endDate = formatDaysAhead(1, "yyyyMMdd")
        }
    }

    /**
     * True when a stock code is set or the period is anything but ALL, so a default instance
     * reports false.
     */
    val isFiltering: Boolean
        get() {
            Logger.debug(toString())
            if (stockCode.isNotEmpty()) {
                return true
            }
            if (periodTypeValue != PeriodRange.ALL.value) {
                return true
            }
            return false
        }

    /**
     * Each side goes from yyyyMMdd to yyyy/MM/dd text, and the two are joined with a wave dash.
     */
    fun formatPeriod(): String {
        val start = startDate.reformatDateTime("yyyyMMdd", "yyyy/MM/dd")
        val end = endDate.reformatDateTime("yyyyMMdd", "yyyy/MM/dd")
        return start + '\u301c' + end
    }

    /**
     * Builds a label such as "[code] | period text" from whichever parts apply. Period types
     * outside the listed cases add nothing. If nothing was added, the string resource for all is
     * returned.
     */
    fun displayText(context: Context): String {
        val elements = mutableListOf<String>()

        if (stockCode.isNotEmpty()) {
            elements.add("[$stockCode]")
        }

        when (periodType) {
            PeriodRange.TODAY,
            PeriodRange.YESTERDAY,
            PeriodRange.ONE_WEEK,
            PeriodRange.ALL,
                -> {
                val periodText = context.getString(periodType.textId())
                elements.add(periodText)
            }
            PeriodRange.SPECIFY -> {
                val periodText = formatPeriod()
                elements.add(periodText)
            }
            else -> {}
        }

        if (elements.isEmpty()) {
            return context.getString(R.string.all)
        }

        return elements.joinToString(" | ")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockCode)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeInt(periodTypeValue)
    }

    companion object CREATOR : Parcelable.Creator<RenriVanFilter> {
        override fun createFromParcel(parcel: Parcel): RenriVanFilter {
            return RenriVanFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RenriVanFilter?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a level string with a unit string. It can be passed between Android components as a
 * Parcelable and converts to a CLChartBoUnit for the chart code.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.util.chart.CLChartBoUnit

data class YobineUnit(
    val level: String,
    val unit: String,
) : Parcelable {

    fun toChartUnit(): CLChartBoUnit {
        return CLChartBoUnit(level, unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * level is written before unit, the order in which createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(level)
        out.writeString(unit)
    }

    companion object CREATOR : Parcelable.Creator<YobineUnit> {
        override fun createFromParcel(parcel: Parcel): YobineUnit {
            return YobineUnit(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<YobineUnit?> {
            return arrayOfNulls(size)
        }
    }
}

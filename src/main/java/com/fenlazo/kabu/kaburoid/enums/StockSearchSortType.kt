/*
 * Lists the sort orders for a stock search. Each entry carries a string code and two
 * string-resource ids, one for a button label and one for a title. findByValue maps a code back to
 * an entry, and the Parcelable members send an entry through a Parcel by its constant name.
 */
package com.fenlazo.kabu.kaburoid.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

enum class StockSearchSortType(val value: String): Parcelable {
    //銘柄コード
    STOCK_CODE("1") {
        override fun buttonTitleId() = R.string.word_balance_title_stock_code
        override fun titleId() = R.string.word_balance_title_stock_code
    },

    //銘柄名
    STOCK_NAME("2") {
        override fun buttonTitleId() = 2131821713
        override fun titleId() = 2131821668
    },

    //前日比
    DIFF_FROM_YESTERDAY("3") {
        override fun buttonTitleId() = 2131820853
        override fun titleId() = 2131820854
    },

    //出来高（売買単位）
    DEKIDAKA_BUY_SELL_UNIT("4") {
        override fun buttonTitleId() = R.string.word_demand_close_pay_dekikdaka_buy_sell_unit
        override fun titleId() = R.string.word_demand_close_pay_dekikdaka_buy_sell_unit
    };

    @StringRes
    abstract fun buttonTitleId() : Int

    @StringRes
    abstract fun titleId() : Int

    companion object {
        /**
         * Searches values() in declaration order; an unknown or empty code, such as "9", falls
         * back to STOCK_CODE instead of failing.
         */
        fun findByValue(value: String): StockSearchSortType =
            values().find { it.value == value }
                ?: STOCK_CODE

        @JvmField
        val CREATOR: Parcelable.Creator<StockSearchSortType> = object : Parcelable.Creator<StockSearchSortType> {
            override fun createFromParcel(source: Parcel?): StockSearchSortType {
                // Reads back the constant name that writeToParcel wrote, so the Parcel must hold a
                // name like "STOCK_NAME" rather than its code "2". An unknown name makes valueOf
                // throw IllegalArgumentException, and a null Parcel or string throws
                // NullPointerException.
                return StockSearchSortType.valueOf(source!!.readString()!!)

            }

            override fun newArray(size: Int): Array<StockSearchSortType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than value, because createFromParcel resolves the entry with valueOf.
        dest.writeString(name)
    }

}

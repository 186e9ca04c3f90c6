/*
 * Holds one position's cost figures as decimal strings and derives the profit at a target price
 * from them. The strings are parsed to BigDecimal only when calculateProfit runs, so a non-numeric
 * value fails there, not at construction. Instances come from a five-element list or from a
 * Parcel, and writeToParcel writes the five strings in the same order the private constructor
 * reads them back.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import trade.codes.BuySellType

data class ModifyOrderCostInfoEntity(val rentariaPrice: String,
                                private val zanAmount: String,
                                private val torihikiAmount: String,
                                private val tateUnitPrice: String,
                                private val overheadCost: String) : Parcelable {

    /**
     * 目標値から利益を計算する
     *（目標値—建単価）× 取引／所有数量－諸経費 × 取引／残数量
     * (TargetValue - TatePrice) * TorihikiAmount - OverheadCost * TorihikiAmount / ZanAmount
     */
    fun calculateProfit(targetPrice: BigDecimal, buySellType: BuySellType) : BigDecimal {
        // 　１株あたりの利益を計算
        val bole = if (buySellType == BuySellType.BUY) BigDecimal.ONE.negate() else BigDecimal.ONE

        // BUY flips the sign, so the per-share gain is (target − tateUnitPrice) for other types
        // and its negation for BUY.
        val valueInIncome = bole.multiply(targetPrice.minus(BigDecimal(tateUnitPrice)))
        // 利益を計算
        val totalIncome = valueInIncome.multiply(BigDecimal(torihikiAmount))
        // Overhead is prorated by torihikiAmount/zanAmount and rounded up to an integer, and it is
        // multiplied before dividing so the only rounding happens at the end. For example, with
        // target 1100, tate 1000, torihiki 100, zan 200, overhead 500 and a non-BUY type, income
        // is 100 × 100 = 10000 and cost is 500 × 100 / 200 = 250, so profit is 9750. A zanAmount
        // of zero throws ArithmeticException.
        val totalCost = BigDecimal(overheadCost).multiply(BigDecimal(torihikiAmount)).divide(BigDecimal(zanAmount), 0, RoundingMode.UP)
        return totalIncome.minus(totalCost)
    }

    companion object CREATOR : Parcelable.Creator<ModifyOrderCostInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ModifyOrderCostInfoEntity {
            return ModifyOrderCostInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ModifyOrderCostInfoEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Fields are taken by position: rentariaPrice, zan, torihiki, tateUnitPrice, overhead.
         * Fewer than five values throws, and extra values are ignored.
         */
        fun createFromValues(values: List<String>) : ModifyOrderCostInfoEntity {
            return ModifyOrderCostInfoEntity(values[0], values[1], values[2], values[3], values[4])
        }
    }

    /**
     * Reads in the exact order writeToParcel writes, and a null string fails the `!!` check.
     */
    private constructor(parcel: Parcel) : this(
        rentariaPrice = parcel.readString()!!,
        zanAmount = parcel.readString()!!,
        torihikiAmount = parcel.readString()!!,
        tateUnitPrice = parcel.readString()!!,
        overheadCost = parcel.readString()!!
        ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(rentariaPrice)
        writeString(zanAmount)
        writeString(torihikiAmount)
        writeString(tateUnitPrice)
        writeString(overheadCost)
    }
}

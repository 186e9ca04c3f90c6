/*
 * Turns TSV text into a trade type plus one cost entity per data row, and carries the result
 * across a Parcel. The first row is skipped, the second row's first field holds the numeric trade
 * type code, and every row from the third on becomes a ModifyOrderCostInfoEntity. The Parcel
 * layout is the type's enum name, the row count, and then each entity's own five strings.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import app.model.parseTsv
import trade.codes.TradeType as CreditType

data class ModifyOrderCostInfoListEntity(
    private val tradeType: CreditType,
    val modifyOrderCostInfoList: List<ModifyOrderCostInfoEntity>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ModifyOrderCostInfoListEntity> {
        override fun createFromParcel(parcel: Parcel): ModifyOrderCostInfoListEntity {
            return ModifyOrderCostInfoListEntity(parcel)
        }

        override fun newArray(size: Int): Array<ModifyOrderCostInfoListEntity?> {
            return arrayOfNulls(size)
        }

        fun parse(tsv: String) : ModifyOrderCostInfoListEntity? {
            val tsvElements = tsv.parseTsv()
            // With exactly two rows the result is valid but its list is empty.
            if (tsvElements == null || tsvElements.size < 2) {
                return null
            }
            // 2つ目の行には取引区分、取引を表す数値がある。
            if (tsvElements[1][0].isEmpty()) {
                return null
            }

            // toInt throws NumberFormatException for a non-numeric code rather than returning
            // null.
            val tradeType = CreditType.fromValue(tsvElements[1][0].toInt())
            val tmp = tsvElements.drop(2)
            // Each data row must have at least five fields, or createFromValues throws.
            val modifyOrderCostInfoList = tmp.map { ModifyOrderCostInfoEntity.createFromValues(it) }

            return ModifyOrderCostInfoListEntity(
                tradeType,
                modifyOrderCostInfoList
            )
        }
    }

    /**
     * The type is restored by enum name, matching writeToParcel. The entities are then read one
     * after another from the same parcel, so this order must stay in step with what writeToParcel
     * writes.
     */
    private constructor(parcel: Parcel) : this(
        tradeType = CreditType.valueOf(parcel.readString()!!),
        modifyOrderCostInfoList = with(parcel) {
            val size = readInt()
            val modifyOrderCostInfoList = arrayListOf<ModifyOrderCostInfoEntity>()
            for (i in 0 until size) {
                modifyOrderCostInfoList.add(ModifyOrderCostInfoEntity.createFromParcel(parcel))
            }
            modifyOrderCostInfoList
        }) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(tradeType.name)
        writeInt(modifyOrderCostInfoList.size)
        modifyOrderCostInfoList.forEach { it.writeToParcel(out, flags) }
    }
}

/*
 * Holds the amounts entered for closing positions, keyed by string, together with the trade unit,
 * action key, repayment period and optional order info. toRequestParams flattens the amounts into
 * indexed request fields. writeToParcel and OrderCreator carry the whole order across a Parcel, so
 * both must keep the same field order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import trade.codes.RepaymentPeriod

/** 建玉の注文内容を保持し、リクエストパラメータを生成する */
data class TatePositionOrder(
    val orderAmounts: MutableMap<String, Long?>,
    val buySellUnit: Long,
    val tatePositionActionKey: TatePositionActionKey,
    val paymentPeriod: RepaymentPeriod,
    var orderInfo: StockTateReturnOrderListEntity?): Parcelable {

    fun toRequestParams(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            // Entries are numbered in the map's iteration order. For example, {"A" to 100, "B" to
            // null} gives tga[0].tgk=A, tga[0].hsn=100, tga[1].tgk=B and an empty tga[1].hsn.
            orderAmounts.toList().mapIndexed { index, amount ->
                put("tga[$index].tgk", amount.first)
                if (null == amount.second) {
                    put("tga[$index].hsn", "")
                }
                else {
                    put("tga[$index].hsn", "${amount.second}")
                }
            }
        }
    }
    fun getTotalAmount(): Long {
        // Entries with no amount count as 0 in the total.
        return orderAmounts.values.map{ it ?: 0L }.sum()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Each map entry is written as its key, then a 0/1 flag, then the Long only when the
            // flag is 1, so null amounts survive the round trip.
            writeInt(orderAmounts.size)
            for (amount in orderAmounts) {
                writeString(amount.key)
                if (null == amount.value) {
                    writeInt(0)
                }
                else {
                    writeInt(1)
                    writeLong(amount.value!!)
                }
            }
            writeLong(buySellUnit)
            tatePositionActionKey.writeToParcel(this, flags)
            // The period is stored by enum name, and createFromParcel restores it with valueOf,
            // which throws on a name the enum does not have.
            writeString(paymentPeriod.name)
            orderInfo?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TatePositionOrder> = OrderCreator()
    }
    class OrderCreator: Parcelable.Creator<TatePositionOrder> {
        override fun newArray(size: Int) = arrayOfNulls<TatePositionOrder>(size)

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): TatePositionOrder = source.run {
            // Fields are read in exactly the order writeToParcel wrote them, and the map keeps the
            // entries in the order they were written.
            val map = mutableMapOf<String?, Long?>()
            val size = readInt()
            for (i in 0 until size) {
                val key = readString()
                val value: Long? = if (readInt() != 0) {
                    readLong()
                } else {
                    null
                }
                map[key] = value
            }
            TatePositionOrder(
                map as MutableMap<String, Long?>,
                readLong(),
                TatePositionActionKey.CREATOR.createFromParcel(this),
                RepaymentPeriod.valueOf(readString()!!),
                if (readInt() != 0) { StockTateReturnOrderListEntity.CREATOR.createFromParcel(this) } else { null}
            )
        }
    }
}

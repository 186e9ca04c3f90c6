/*
 * Models the kinds of history grid row as a sealed Parcelable hierarchy, and each kind exposes a
 * stock name, stock code and market code through the base class. Four kinds wrap an entity and
 * parcel themselves by delegating to that entity's writeToParcel and CREATOR. RenriVan writes its
 * three strings directly. Each CREATOR must read back exactly what the matching writeToParcel
 * wrote, in the same order, because no extra markers are written.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable

// 履歴Grid 各行ごとの型定義
//	株式取引、現物返済、特定口座、未約定、一般口座
sealed class HistoryActionType(
    // 銘柄名
    val stockName: String,
    // 銘柄コード
    val stockCode: String,
    // 市場コード
    val marketCode: String
) : Parcelable {

    // 株式データ
    class StockPosition(
        val data: StockGenPositionEntity
    ): HistoryActionType(data.stockName, data.stockCode, "") {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the wrapped entity is written. stockName and stockCode are rebuilt from it on read,
         * and marketCode is always empty for this kind.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            data.writeToParcel(out, flags)
        }

        /**
         * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field
         * that Android looks up for StockPosition.
         */
        companion object CREATOR : Parcelable.Creator<StockPosition> {
            override fun createFromParcel(parcel: Parcel): StockPosition {
                return StockPosition(StockGenPositionEntity.CREATOR.createFromParcel(parcel))
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator expects for
             * typed arrays.
             */
            override fun newArray(size: Int): Array<StockPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 現物返済データ、特定口座ごちゃまぜ
    class RenriVan(
        private val _stockName: String,
        private val _stockCode: String,
        private val _marketCode: String
    ): HistoryActionType(_stockName, _stockCode, _marketCode) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the three strings in constructor order. createFromParcel reads them back in the
         * same order, and its !! throws if a null string comes back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(_stockName)
            out.writeString(_stockCode)
            out.writeString(_marketCode)
        }

        companion object CREATOR : Parcelable.Creator<RenriVan> {
            override fun createFromParcel(parcel: Parcel): RenriVan {
                return RenriVan(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RenriVan?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 未約定データ、特定口座ごちゃまぜ
    class OrderHistory(
        val data: OrderHistoryEntity
    ): HistoryActionType(data.stockName, data.stockCode, "") {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * As with StockPosition, the market code is not stored and comes back as an empty string
         * after unparceling.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            data.writeToParcel(out, flags)
        }

        companion object  CREATOR : Parcelable.Creator<OrderHistory> {
            override fun createFromParcel(parcel: Parcel): OrderHistory {
                return OrderHistory(OrderHistoryEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<OrderHistory?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 信用取引データ
    class MarginPosition(
       val data: StockTatePositionEntity
    ): HistoryActionType(data.stockName, data.stockCode, data.market.value) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The market code is not written separately, because it is derived again from
         * data.market.value when the entity is recreated.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            data.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<MarginPosition> {
            override fun createFromParcel(parcel: Parcel): MarginPosition {
                return MarginPosition(StockTatePositionEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MarginPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 信用取引一覧のタイトル
    class MarginSummary(
        val data: StockTatePositionSummaryEntity
    ): HistoryActionType(data.stockName, data.stockCode, data.marketThatShouldBeUsedCarefully.value) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * On construction, and again after unparceling, the base market code is taken from the
         * summary entity's marketThatShouldBeUsedCarefully field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            data.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<MarginSummary> {
            override fun createFromParcel(parcel: Parcel): MarginSummary {
                return MarginSummary(StockTatePositionSummaryEntity.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MarginSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one stock position row and moves it between three forms: a positional list of strings
 * through fromList, an Android Parcel through writeToParcel and CREATOR, and display text or an
 * order panel through buildDisplayText and toStockPosition. The Parcel writer and reader must keep
 * the same field order. Enums travel by their constant names, and the nullable lending status is
 * preceded by a presence flag. Prices, totals and rates stay as strings throughout; only the two
 * quantities are numeric, and amountDifference is derived from them.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.model.ScreenOrigin
import app.util.formatSigned
import com.fenlazo.kabu.kaburoid.R
import trade.codes.AccountType
import trade.codes.LendingStatus2
import trade.codes.ToggleState

/**
 * 保有株式の情報。
 */
data class StockGenPositionEntity(
    val stockCode: String,                   // 銘柄コード

    val stockName: String,                   // 銘柄名

    val accountType: AccountType,               // 口座区分

    val holdingAmount: Long,                // 残高数量

    val orderingAmount: Long,               // 注文中数量

    val currentPrice: String,                // 現在値

    val rentariaPrice: String,                 // 約定単価

    val rentariaTotalPrice: String,            // 約定総額

    val currentTotalPrice: String,           // 現在値総額

    val evalGainLoss: String,                // 評価損益

    val gainLossRate: String,                // 評価損益率

    val lastDate: String,                    // 最終日付

    val cannotLendStockFlag: ToggleState,    // 貸株不可

    val lendStockStatus: LendingStatus2?,    // 貸株状況

    val lendStockAmount: String              // 貸株数量
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockGenPositionEntity> = object : Parcelable.Creator<StockGenPositionEntity> {
            override fun createFromParcel(parcel: Parcel): StockGenPositionEntity {
                // Reads fields in exactly the order writeToParcel wrote them, so reordering only
                // one side shifts every later value. Enums come back through valueOf, which throws
                // if the stored name no longer matches a constant. For lendStockStatus the int
                // flag is read first, and the name is read only when the flag is non-zero.
                return StockGenPositionEntity(
                    parcel.readString()!!,          // stockCode
                    parcel.readString()!!,          // stockName
                    AccountType.valueOf(parcel.readString()!!),   // accountType
                    parcel.readLong(),                  // holdingAmount
                    parcel.readLong(),                  // orderingAmount
                    parcel.readString()!!,          // currentPrice
                    parcel.readString()!!,          // rentariaPrice
                    parcel.readString()!!,          // rentariaTotalPrice
                    parcel.readString()!!,          // currentTotalPrice
                    parcel.readString()!!,          // evalGainLoss
                    parcel.readString()!!,          // gainLossRate
                    parcel.readString()!!,          // lastDate
                    ToggleState.valueOf(parcel.readString()!!),   // cannotLendStockFlag
                    if (parcel.readInt() == 0) null else LendingStatus2.valueOf(parcel.readString()!!),     // lendStockStatus
                    parcel.readString()!!                   // lendStockAmount
                )
            }

            override fun newArray(size: Int): Array<StockGenPositionEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * リストから StockGenPositionEntity を作成するファクトリーメソッド。
         */
        fun fromList(values: List<String>): StockGenPositionEntity {
            // Maps fields by fixed position, so values needs at least 15 entries or indexing
            // throws. Indices 3 and 4 must parse as Long and index 2 as Int, or a
            // NumberFormatException is thrown. An empty string at index 13 yields a null
            // lendStockStatus, matching the nullable case in the Parcel format.
            return StockGenPositionEntity(
                stockCode = values[0],                   // Stock code
                stockName = values[1],                   // Stock name
                accountType = AccountType.fromValue(values[2].toInt()),  // Account type
                holdingAmount = values[3].toLong(),      // Holding amount
                orderingAmount = values[4].toLong(),     // Ordering amount
                currentPrice = values[5],                // Current price
                rentariaPrice = values[6],                 // Execution price
                rentariaTotalPrice = values[7],            // Execution total price
                currentTotalPrice = values[8],           // Current total price
                evalGainLoss = values[9],                // Evaluation profit/loss
                gainLossRate = values[10],               // Profit/loss rate
                lastDate = values[11],                   // Last date
                cannotLendStockFlag = ToggleState.fromValue(values[12]), // Lending prohibition
                lendStockStatus = if (values[13].isNotEmpty()) LendingStatus2.fromValue(values[13]) else null,   // Lending status
                lendStockAmount = values[14],            // Lending amount
            )
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stockCode)              // stockCode
        out.writeString(stockName)              // stockName
        // Enums are stored by name so that createFromParcel can rebuild them with valueOf.
        out.writeString(accountType.name)       // accountType
        out.writeLong(holdingAmount)            // holdingAmount
        out.writeLong(orderingAmount)           // orderingAmount
        out.writeString(currentPrice)           // currentPrice
        out.writeString(rentariaPrice)            // rentariaPrice
        out.writeString(rentariaTotalPrice)       // rentariaTotalPrice
        out.writeString(currentTotalPrice)      // currentTotalPrice
        out.writeString(evalGainLoss)            // evalGainLoss
        out.writeString(gainLossRate)           // gainLossRate
        out.writeString(lastDate)               // lastDate
        out.writeString(cannotLendStockFlag.name) // cannotLendStockFlag
        // run returns the Unit from writeString, which is non-null, so the elvis branch runs only
        // when lendStockStatus is null. The parcel therefore holds either 1 followed by the name
        // or a lone 0.
        lendStockStatus?.run {
            out.writeInt(1)
            out.writeString(name)
        } ?: out.writeInt(0)                  // lendStockStatus
        out.writeString(lendStockAmount)        // lendStockAmount
    }

    /**
     * Delegates to OrderPanel.createActualSellPanel, passing this position along with the caller's
     * screen origin and market code.
     */
    fun toStockPosition(source: ScreenOrigin, marketCode: String): OrderPanel {
        return OrderPanel.createActualSellPanel(source, this, marketCode)
    }

    fun buildDisplayText(context: Context): String {
        val space = context.getString(R.string.stock)
        // Builds three lines joined by newlines: the account type's text resource; then the
        // holding and ordering amounts, each followed by the R.string.stock text, with the
        // ordering amount in parentheses; then rentariaPrice. Each number is passed through
        // formatSigned.
        return listOf(
            context.getString(accountType.textId()),
            "${holdingAmount.toString().formatSigned()}$space(${orderingAmount.toString().formatSigned()}$space)",
            rentariaPrice.formatSigned()
        ).joinToString("\n")
    }

    /**
     * Plain Long subtraction: a holding of 500 with 200 ordering gives 300, and ordering above
     * holding gives a negative value.
     */
    val amountDifference: Long
        get() = holdingAmount - orderingAmount

}

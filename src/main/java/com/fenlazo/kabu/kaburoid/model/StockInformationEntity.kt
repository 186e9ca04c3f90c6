/*
 * Holds one stock's details, builds them from a tab-separated response, and carries them between
 * Android components as a Parcelable. PARSER.parse maps fixed rows and columns of the parsed table
 * onto the constructor, and the label and text helpers turn flags and trade codes into display
 * strings, some paired with color resource IDs. writeToParcel and StockInformationEntityCreator
 * share one fixed field order, so adding, removing or moving a constructor field means editing
 * both in step, along with equals, hashCode and toString, which all cover every field.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import app.model.parseTsv
import trade.codes.CreditType as CreditType2
import trade.codes.IndustryType
import trade.codes.MarketDesignation
import trade.codes.MarketSection
import trade.codes.OrderKind
import trade.codes.OrderType
import trade.codes.RepaymentPeriod
import trade.codes.StockControlType
import trade.codes.StockMarket

/**
 * Most fields are read-only; only the lending amount and the current and next rate fields are var.
 * All fields take part in equals and hashCode, so changing a var field after the object is stored
 * in a hash-based collection changes its hash, and the collection can no longer find it under the
 * old one.
 */
class StockInformationEntity (
    // 銘柄コード
    val stockCode: String,
    // 市場
    val market: StockMarket,
    // 市場上場区分
    val listingType: MarketSection,
    // 案件種別
    val postType: MarketDesignation,
    // 業種区分
    val businessCategory: IndustryType,
    // 権利銘柄フラグ
    val isBonusStock: Boolean,
    // ＣＦＤ取扱銘柄フラグ
    val isCFDTreatStock: Boolean,
    // （制度）信用取引
    val loanTransactionSystem: OrderKind,
    // （一般）信用取引
    val loanTransactionNoLimit: OrderType,
    // 売買単位
    val buySellUnit: Long,
    // 値幅上限
    val priceRangeCap: String,
    // 値幅下限
    val priceRangeFloor: String,
    // 保有残高数量
    val holdingAmount: Long,
    // 保有注文中残高
    val holdOrderingAmount: Long,
    // 評価損益率
    val evalGainLoss: String,
    // 買建残高数量
    val buyTateAmount: Long,
    // 買建注文中残高
    val buyTateOrderingAmount: Long,
    // 買建評価損益率
    val buyEvalGainLoss: String,
    // 売建残高数量
    val sellTateAmount: Long,
    // 売建注文中残高
    val sellTateOrderingAmount: Long,
    // 売建評価損益率
    val sellEvalGainLoss: String,
    // 評価損益率合計用情報
    val totalEvalGainLoss: String,
    // 銘柄名
    val stockName: String,
    // 信用取引記号連携用項目
    val repaymentPeriod: RepaymentPeriod?,
    // 信用返済可能日数連携用項目
    val paymentNumberDay: String,
    // 空売り可能不可フラグ
    val lendingStockFlg: Boolean,
    // 貸株可能数
    var lendStockAmount: String,
    // 今回金利
    var thisTimeRate: String,
    // 今回金利開始日
    var thisTimeRateStartDate: String,
    // 今回金利終了日
    var thisTimeRateEndDate: String,
    // 次回金利
    var nextTimeRate: String,
    // 次回金利開始日
    var nextTimeRateStartDate: String,
    // 次回金利終了日
    var nextTimeRateEndDate: String,
    // 一般信用建可能フラグ
    val canIppanCreditFlg: Boolean,
    // 値幅アラート可能フラグ
    val alertPriceFlg: Boolean,
    // 取扱注意報フラグ
    val watchListFlg: Boolean,
    // 安定操作フラグ
    val stabilizationFlag: Boolean,
    // 公開買付フラグ
    val takeOverOldFlag: Boolean,
    // 信用買管理フラグ
    val controlMeasureFlag: Boolean,
    // 空売り価格規制フラグ
    val shortControlFlag: Boolean,
    // 取引注意情報配列
    val cautionInfoArray: List<TradeAttentionInfoEntity>
) : Parcelable {

    /**
     * The market code picks the string resource ID for the given listing type. getText returns a
     * CharSequence, so any styling in the resource is kept.
     */
    fun getListingTypeTitle(context: Context): CharSequence {
        return context.getText(market.titleIdWithListingType(listingType))
    }

    /**
     * Builds up to three (text, color resource ID) pairs in a fixed order: loan mark, then rights,
     * then the post type's display text. It returns an empty list when no flag is set and the post
     * type has no display text.
     */
    fun buildStatusLabels(context: Context): List<Pair<String, Int>> {
        val labels = mutableListOf<Pair<String, Int>>()
        // 貸借区分
        if (lendingStockFlg) {
            labels.add(context.getString(R.string.loan_mark) to R.color.kabuRosyBrown)
        }
        // 権利付き
        if (isBonusStock) {
            labels.add(context.getString(R.string.rights) to R.color.kabuRosyBrown)
        }
        // 案件種別
        if (postType.toDisplayText().isNotEmpty()) {
            labels.add(postType.toDisplayText() to R.color.kabuDarkGray)
        }
        return labels
    }

    /**
     * With the default empty targetCautionTypes, every set control flag gives a label. A non-empty
     * list narrows the output to flags whose type is also in the list. For example, with
     * stabilizationFlag and shortControlFlag set and targets [ShortControl], only the short-sale
     * price label is added. Either way, the caution-info entries are appended after these.
     */
    fun buildCautionLabels(
        defaultTextColorId: Int = R.color.kabuBlackColor,
        targetCautionTypes: List<StockControlType> = emptyList()
    ): List<Pair<String, Int>> {
        val labels = mutableListOf<Pair<String, Int>>()
        // Every control-flag label uses this one color. Only the caution-info entries use
        // defaultTextColorId.
        val red = R.color.kabuFukko
        if (targetCautionTypes.isEmpty()) {
            if (stabilizationFlag) labels.add("安定操作売買実施" to red)
            if (takeOverOldFlag) labels.add("公開買付中" to red)
            if (shortControlFlag) labels.add("空売り価格規制中" to red)
        } else {
            if (stabilizationFlag && targetCautionTypes.contains(StockControlType.Stabilization)) {
                labels.add("安定操作売買実施" to red)
            }
            if (takeOverOldFlag && targetCautionTypes.contains(StockControlType.TakeOverOld)) {
                labels.add("公開買付中" to red)
            }
            if (shortControlFlag && targetCautionTypes.contains(StockControlType.ShortControl)) {
                labels.add("空売り価格規制中" to red)
            }
        }
        // Keeps only caution entries that have text and an empty attentionKbn, in list order, each
        // paired with the caller's default color. An entry with text and a non-empty attentionKbn
        // is left out.
        labels += cautionInfoArray
            .filter { it.attentionText.isNotEmpty() }
            .filter { it.attentionKbn.isEmpty() }
            .map { it.attentionText to defaultTextColorId }

        return labels
    }

    /**
     * Returns zero, one or two labels: the system-credit label first, then the general-credit
     * label. Codes other than BUY and BUY_SELL add nothing for their side.
     */
    fun getCreditSystemLabels(): List<String> {
        val labels = mutableListOf<String>()

        // 制度信用
        when (loanTransactionSystem) {
            OrderKind.BUY -> {
                labels.add("制度信用（買-6ヶ月）")
            }

            OrderKind.BUY_SELL -> {
                labels.add("制度信用（買・売-6ヶ月）")
            }

            else -> {
            }
        }

        // 一般信用
        when (loanTransactionNoLimit) {
            OrderType.BUY -> {
                labels.add("一般信用（買-無期限）")
            }

            OrderType.BUY_SELL -> {
                // For general credit with both buy and sell, the label depends on the repayment
                // period. A null period, or any period other than SHORT or NO_LIMIT, adds no
                // general label at all.
                when (repaymentPeriod) {
                    RepaymentPeriod.SHORT -> {
                        labels.add("一般信用（買-無期限・売-短期）")
                    }
                    RepaymentPeriod.NO_LIMIT -> {
                        labels.add("一般信用（買・売-無期限）")
                    }
                    else -> {
                    }
                }
            }

            else -> {
            }
        }

        return labels
    }

    /**
     * Picks a duration string resource for the requested credit type from the same codes that
     * getCreditSystemLabels reads, and returns an empty string for any combination not listed.
     */
    fun getCreditDurationText(context: Context, creditType: CreditType2 ): String {
        return when (creditType) {
            CreditType2.SYSTEM -> {
                when (loanTransactionSystem) {
                    OrderKind.BUY -> context.getString(R.string.credit_type_duration_1)
                    OrderKind.BUY_SELL -> context.getString(R.string.credit_type_duration_2)
                    else -> ""
                }
            }
            CreditType2.NO_LIMIT -> {
                when (loanTransactionNoLimit) {
                    OrderType.BUY -> context.getString(R.string.credit_type_duration_3)
                    OrderType.BUY_SELL -> {
                        // A null or unmatched repayment period falls back to the buy-only duration
                        // text, but only when canIppanCreditFlg is set. Otherwise the result is
                        // empty.
                        when (repaymentPeriod) {
                            RepaymentPeriod.NO_LIMIT -> context.getString(R.string.credit_type_duration_4)
                            // paymentNumberDay is passed as a format argument, so this resource is
                            // expected to hold a placeholder for it.
                            RepaymentPeriod.SHORT -> context.getString(R.string.credit_type_duration_5, paymentNumberDay)
                            else -> if (canIppanCreditFlg) context.getString(R.string.credit_type_duration_3) else ""
                        }
                    }
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * Returns 0 because no field written by writeToParcel is a file descriptor or another special
     * object that needs flagging.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in exactly the order that createFromParcel reads them. Enums go as their
     * constant names, Booleans as 1 or 0 ints, and Longs as longs. Reordering any line here
     * without the same change in the creator shifts every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.stockCode)
        out.writeString(this.market.name)
        out.writeString(this.listingType.name)
        out.writeString(this.postType.name)
        out.writeString(this.businessCategory.name)
        out.writeInt(if(isBonusStock) 1 else 0)
        out.writeInt(if(isCFDTreatStock) 1 else 0)
        out.writeString(this.loanTransactionSystem.name)
        out.writeString(this.loanTransactionNoLimit.name)
        out.writeLong(this.buySellUnit)
        out.writeString(this.priceRangeCap)
        out.writeString(this.priceRangeFloor)
        out.writeLong(this.holdingAmount)
        out.writeLong(this.holdOrderingAmount)
        out.writeString(this.evalGainLoss)
        out.writeLong(this.buyTateAmount)
        out.writeLong(this.buyTateOrderingAmount)
        out.writeString(this.buyEvalGainLoss)
        out.writeLong(this.sellTateAmount)
        out.writeLong(this.sellTateOrderingAmount)
        out.writeString(this.sellEvalGainLoss)
        out.writeString(this.totalEvalGainLoss)
        out.writeString(this.stockName)
        // A presence int comes before the nullable repayment period: 0 means null and nothing else
        // is written, while 1 means its name follows. The reader checks this int before deciding
        // whether to read a string.
        if (this.repaymentPeriod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.repaymentPeriod.name)
        }
        out.writeString(this.paymentNumberDay)
        out.writeInt(if(this.lendingStockFlg) 1 else 0)
        out.writeString(this.lendStockAmount)
        out.writeString(this.thisTimeRate)
        out.writeString(this.thisTimeRateStartDate)
        out.writeString(this.thisTimeRateEndDate)
        out.writeString(this.nextTimeRate)
        out.writeString(this.nextTimeRateStartDate)
        out.writeString(this.nextTimeRateEndDate)
        out.writeInt(if(canIppanCreditFlg) 1 else 0)
        out.writeInt(if(alertPriceFlg) 1 else 0)
        out.writeInt(if(watchListFlg) 1 else 0)
        out.writeInt(if(stabilizationFlag) 1 else 0)
        out.writeInt(if(takeOverOldFlag) 1 else 0)
        out.writeInt(if(controlMeasureFlag) 1 else 0)
        out.writeInt(if(shortControlFlag) 1 else 0)
        // The element count is written first so the reader knows how many nested entities to read
        // back. Each entity then writes itself with the same flags.
        out.writeInt(this.cautionInfoArray.size)
        this.cautionInfoArray.forEach { value ->
             value.writeToParcel(out, flags)
        }
    }

    /**
     * Lists every constructor field by name and value, in declaration order. The caution list is
     * printed through the list's own toString.
     */
    override fun toString(): String {
        return ("StockInformationEntity(stockCode=" + this.stockCode
                + ", market=" + this.market
                + ", listingType=" + this.listingType
                + ", postType=" + this.postType
                + ", businessCategory=" + this.businessCategory
                + ", isBonusStock=" + this.isBonusStock
                + ", isCFDTreatStock=" + this.isCFDTreatStock
                + ", loanTransactionSystem=" + this.loanTransactionSystem
                + ", loanTransactionNoLimit=" + this.loanTransactionNoLimit
                + ", buySellUnit=" + this.buySellUnit
                + ", priceRangeCap=" + this.priceRangeCap
                + ", priceRangeFloor=" + this.priceRangeFloor
                + ", holdingAmount=" + this.holdingAmount
                + ", holdOrderingAmount=" + this.holdOrderingAmount
                + ", evalGainLoss=" + this.evalGainLoss
                + ", buyTateAmount=" + this.buyTateAmount
                + ", buyTateOrderingAmount=" + this.buyTateOrderingAmount
                + ", buyEvalGainLoss=" + this.buyEvalGainLoss
                + ", sellTateAmount=" + this.sellTateAmount
                + ", sellTateOrderingAmount=" + this.sellTateOrderingAmount
                + ", sellEvalGainLoss=" + this.sellEvalGainLoss
                + ", totalEvalGainLoss=" + this.totalEvalGainLoss
                + ", stockName=" + this.stockName
                + ", repaymentPeriod=" + this.repaymentPeriod
                + ", paymentNumberDay=" + this.paymentNumberDay
                + ", lendingStockFlg=" + this.lendingStockFlg
                + ", lendStockAmount=" + this.lendStockAmount
                + ", thisTimeRate=" + this.thisTimeRate
                + ", thisTimeRateStartDate=" + this.thisTimeRateStartDate
                + ", thisTimeRateEndDate=" + this.thisTimeRateEndDate
                + ", nextTimeRate=" + this.nextTimeRate
                + ", nextTimeRateStartDate=" + this.nextTimeRateStartDate
                + ", nextTimeRateEndDate=" + this.nextTimeRateEndDate
                + ", canIppanCreditFlg=" + this.canIppanCreditFlg
                + ", alertPriceFlg=" + this.alertPriceFlg
                + ", watchListFlg=" + this.watchListFlg
                + ", stabilizationFlag=" + this.stabilizationFlag
                + ", takeOverOldFlag=" + this.takeOverOldFlag
                + ", controlMeasureFlag=" + this.controlMeasureFlag
                + ", shortControlFlag=" + this.shortControlFlag
                + ", cautionInfoArray=" + this.cautionInfoArray + ")")
    }

    /**
     * Combines every field with the usual multiply-by-31 scheme, in the same order equals compares
     * them. Booleans count as 1 or 0, and the list contributes List.hashCode, which depends on
     * each element's hashCode. Any field added to equals must be added here too, so that equal
     * objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = stockCode.hashCode()
        result = 31 * result + market.hashCode()
        result = 31 * result + listingType.hashCode()
        result = 31 * result + postType.hashCode()
        result = 31 * result + businessCategory.hashCode()
        result = 31 * result + if(isBonusStock) 1 else 0
        result = 31 * result + if(isCFDTreatStock) 1 else 0
        result = 31 * result + loanTransactionSystem.hashCode()
        result = 31 * result + loanTransactionNoLimit.hashCode()
        result = 31 * result + buySellUnit.hashCode()
        result = 31 * result + priceRangeCap.hashCode()
        result = 31 * result + priceRangeFloor.hashCode()
        result = 31 * result + holdingAmount.hashCode()
        result = 31 * result + holdOrderingAmount.hashCode()
        result = 31 * result + evalGainLoss.hashCode()
        result = 31 * result + buyTateAmount.hashCode()
        result = 31 * result + buyTateOrderingAmount.hashCode()
        result = 31 * result + buyEvalGainLoss.hashCode()
        result = 31 * result + sellTateAmount.hashCode()
        result = 31 * result + sellTateOrderingAmount.hashCode()
        result = 31 * result + sellEvalGainLoss.hashCode()
        result = 31 * result + totalEvalGainLoss.hashCode()
        result = 31 * result + stockName.hashCode()
        // A null repayment period contributes 0, so it still hashes consistently with the
        // null-aware comparison in equals.
        result = 31 * result + (repaymentPeriod?.hashCode() ?: 0)
        result = 31 * result + paymentNumberDay.hashCode()
        result = 31 * result + if(lendingStockFlg) 1 else 0
        result = 31 * result + lendStockAmount.hashCode()
        result = 31 * result + thisTimeRate.hashCode()
        result = 31 * result + thisTimeRateStartDate.hashCode()
        result = 31 * result + thisTimeRateEndDate.hashCode()
        result = 31 * result + nextTimeRate.hashCode()
        result = 31 * result + nextTimeRateStartDate.hashCode()
        result = 31 * result + nextTimeRateEndDate.hashCode()
        result = 31 * result + if(canIppanCreditFlg) 1 else 0
        result = 31 * result + if(alertPriceFlg) 1 else 0
        result = 31 * result + if(watchListFlg) 1 else 0
        result = 31 * result + if(stabilizationFlag) 1 else 0
        result = 31 * result + if(takeOverOldFlag) 1 else 0
        result = 31 * result + if(controlMeasureFlag) 1 else 0
        result = 31 * result + if(shortControlFlag) 1 else 0
        result = 31 * result + cautionInfoArray.hashCode()
        return result
    }

    /**
     * Compares every constructor field and stops at the first difference. The caution lists count
     * as equal only when they have the same size and equal elements in the same order, as judged
     * by TradeAttentionInfoEntity.equals.
     */
    override fun equals(other: Any?): Boolean {
        // 自身のインスタンスかを検査
        if (this === other) return true
        // プロパティの比較
        if (other !is StockInformationEntity) return false
        if (this.stockCode != other.stockCode) return false
        if (this.market != other.market) return false
        if (this.listingType != other.listingType) return false
        if (this.postType != other.postType) return false
        if (this.businessCategory != other.businessCategory) return false
        if (this.isBonusStock != other.isBonusStock) return false
        if (this.isCFDTreatStock != other.isCFDTreatStock) return false
        if (this.loanTransactionSystem != other.loanTransactionSystem) return false
        if (this.loanTransactionNoLimit != other.loanTransactionNoLimit) return false
        if (this.buySellUnit != other.buySellUnit) return false
        if (this.priceRangeCap != other.priceRangeCap) return false
        if (this.priceRangeFloor != other.priceRangeFloor) return false
        if (this.holdingAmount != other.holdingAmount) return false
        if (this.holdOrderingAmount != other.holdOrderingAmount) return false
        if (this.evalGainLoss != other.evalGainLoss) return false
        if (this.buyTateAmount != other.buyTateAmount) return false
        if (this.buyTateOrderingAmount != other.buyTateOrderingAmount) return false
        if (this.buyEvalGainLoss != other.buyEvalGainLoss) return false
        if (this.sellTateAmount != other.sellTateAmount) return false
        if (this.sellTateOrderingAmount != other.sellTateOrderingAmount) return false
        if (this.sellEvalGainLoss != other.sellEvalGainLoss) return false
        if (this.totalEvalGainLoss != other.totalEvalGainLoss) return false
        if (this.stockName != other.stockName) return false
        if (this.repaymentPeriod != other.repaymentPeriod) return false
        if (this.paymentNumberDay != other.paymentNumberDay) return false
        if (this.lendingStockFlg != other.lendingStockFlg) return false
        if (this.lendStockAmount != other.lendStockAmount) return false
        if (this.thisTimeRate != other.thisTimeRate) return false
        if (this.thisTimeRateStartDate != other.thisTimeRateStartDate) return false
        if (this.thisTimeRateEndDate != other.thisTimeRateEndDate) return false
        if (this.nextTimeRate != other.nextTimeRate) return false
        if (this.nextTimeRateStartDate != other.nextTimeRateStartDate) return false
        if (this.nextTimeRateEndDate != other.nextTimeRateEndDate) return false
        if (this.canIppanCreditFlg != other.canIppanCreditFlg) return false
        if (this.alertPriceFlg != other.alertPriceFlg) return false
        if (this.watchListFlg != other.watchListFlg) return false
        if (this.stabilizationFlag != other.stabilizationFlag) return false
        if (this.takeOverOldFlag != other.takeOverOldFlag) return false
        if (this.controlMeasureFlag != other.controlMeasureFlag) return false
        if (this.shortControlFlag != other.shortControlFlag) return false
        return this.cautionInfoArray == other.cautionInfoArray
    }

    /**
     * Rebuilds an entity from a Parcel written by writeToParcel, passing constructor arguments by
     * position.
     */
    class StockInformationEntityCreator : Parcelable.Creator<StockInformationEntity> {
        override fun createFromParcel(parcel: Parcel): StockInformationEntity {
            // Each argument reads the next value, so the argument order must match the write order
            // exactly. readString()!! throws NullPointerException on a null string, and valueOf
            // throws IllegalArgumentException for a name with no matching enum constant. The
            // repayment period is read only when its presence int is non-zero. The list length is
            // read first, and then that many nested entities are created from the same parcel.
            return StockInformationEntity(
                parcel.readString()!!,
                StockMarket.valueOf(parcel.readString()!!),
                MarketSection.valueOf(parcel.readString()!!),
                MarketDesignation.valueOf(parcel.readString()!!),
                IndustryType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                OrderKind.valueOf(parcel.readString()!!),
                OrderType.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                List(parcel.readInt()) { TradeAttentionInfoEntity.CREATOR.createFromParcel(parcel) }
            )
        }

        /**
         * Gives the Parcelable framework a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<StockInformationEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion object is named PARSER and holds both the TSV entry point and the CREATOR
     * field that Parcelable needs.
     */
    companion object PARSER {
        /**
         * Returns null only when parseTsv returns null. Otherwise it reads fixed positions: row 0
         * is not read, row 1 columns 0–24 hold the core stock and position values, row 2 columns
         * 0–7 hold lending and rate values, row 3 holds three flags, and row 4 holds four flags.
         * Each row from 5 on becomes one caution entry built from its first two columns, so a
         * table with seven rows yields two entries. A Boolean is true only for the exact text
         * "TRUE", and any other text gives false. A missing row or column throws
         * IndexOutOfBoundsException, and a non-numeric quantity makes toLong throw
         * NumberFormatException. An empty repayment-period cell gives null rather than a lookup.
         */
        fun parse(tsv: String): StockInformationEntity? {
            val items = tsv.parseTsv() ?: return null
            return StockInformationEntity(
                items[1][0],
                StockMarket.fromValue(items[1][1]),
                MarketSection.fromValue(items[1][2]),
                MarketDesignation.fromValue(items[1][3]),
                IndustryType.fromCode(items[1][4]),
                items[1][5] == "TRUE",
                items[1][6] == "TRUE",
                OrderKind.fromValue(items[1][7]),
                OrderType.fromValue(items[1][8]),
                items[1][9].toLong(),
                items[1][10],
                items[1][11],
                items[1][12].toLong(),
                items[1][13].toLong(),
                items[1][14],
                items[1][15].toLong(),
                items[1][16].toLong(),
                items[1][17],
                items[1][18].toLong(),
                items[1][19].toLong(),
                items[1][20],
                items[1][21],
                items[1][22],
                if (items[1][23].isNotEmpty()) RepaymentPeriod.fromValue(items[1][23]) else null,
                items[1][24],
                items[2][0] == "TRUE",
                items[2][1],
                items[2][2], // 今回日歩
                items[2][3], // 今回金利開始日
                items[2][4], // 今回金利終了日
                items[2][5], // 次回日歩
                items[2][6], // 次回金利開始日
                items[2][7], // 次回金利終了日
                items[3][0] == "TRUE",
                items[3][1] == "TRUE",
                items[3][2] == "TRUE",
                items[4][0] == "TRUE",
                items[4][1] == "TRUE",
                items[4][2] == "TRUE",
                items[4][3] == "TRUE",
                items.drop(5).map { each -> TradeAttentionInfoEntity(
                    each[0],
                    each[1]
                ) }
            )
        }

        @JvmField val CREATOR: Parcelable.Creator<StockInformationEntity> = StockInformationEntityCreator()
    }
}

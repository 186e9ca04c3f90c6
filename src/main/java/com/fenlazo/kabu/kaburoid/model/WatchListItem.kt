/*
 * Holds one watch-list row: a stock's identity, its quote values kept as display-ready strings,
 * its disclosure markers and optional order fields. updateFromProduct refreshes the quote fields
 * in place. The derived getters (keys, price colour, stop flags, active markers) are recomputed
 * from the current fields on every read, so they follow each refresh. The item moves between
 * Android components as a Parcelable: writeToParcel and CREATOR must keep the same field order,
 * and chartData is not written, so it is null after a round trip.
 */
package com.fenlazo.kabu.kaburoid.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ProductEntity
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.util.chart.CLChartData
import market.quote.ProductCode
import market.quote.ProductType
import trade.codes.MarkerColor
import trade.codes.PriceChange
import trade.codes.StockMarket

/**
 * Because this is a data class, equals, hashCode and copy use only the constructor parameters;
 * chartData is declared in the body and takes no part in them.
 */
data class WatchListItem(
    val stockCode: String,              // 銘柄コード
    val stockName: String,              // 銘柄名称
    val market: StockMarket,            // 市場ID
    var currentPrice: String,           // 現在値
    var currentPriceDate: String,       // 現在値日付
    var currentPriceStatus: String,     // 現値ステータス
    var arrowType: PriceChange,         // 前日比符号
    var diffFromYesterday: String,     // 前日比
    var diffFromYesterdayRatio: String, // 前日比％
    var openPrice: String,              // 始値
    var openPriceTime: String,          // 始値タイム
    var highPrice: String,              // 高値
    var highPriceTime: String,          // 高値タイム
    var highStop: String,               // 高値S
    var lowPrice: String,               // 安値
    var lowPriceTime: String,           // 安値タイム
    var lowStop: String,                // 安値S
    var closePrice: String,             // 終値
    val closeDate: String,              // 終値日付
    val newsType: MarkerColor,          // 新着ニュースマーク
    val timelyInfoType: MarkerColor,    // 適時開示マーク
    val edinetType: MarkerColor,        // EDINET／提出書類マーク
    val analystReportType: MarkerColor, // アナリストレポートマーク
    val controlMeasureFlag:Boolean,     // 規制フラグ
    // 省略時は空文字で初期化する
    val amount:String = "", //数量
    val sashine:String = "", //値段
    val deliveryDate:String = "", //有効期間
    val tradeType:String = "", //取引種別
    val stockFullName: String = "" //銘柄フル名称

    ): Parcelable {
    var chartData: List<CLChartData>? = null

    val qmlKey get() = "$stockCode/${market.qmlCode()}"
    /**
     * Unlike qmlKey, this joins the code and the market value with no separator.
     */
    val stockKey get() = "$stockCode${market.value}"
    val stockIdentity get() = ProductCode(stockCode, market.value, ProductType.STOCK)
    // 前日比％の符号に応じた色リソースIDを返す
    val changeColorRes: Int
        get() {
            // The ratio string is parsed on every read. Non-numeric text, such as the "--" written
            // by updateFromProduct, gives null and so black. Example: "-0.52" gives green, "1.3"
            // gives red and "0.00" gives black.
            val ratio = diffFromYesterdayRatio.toDoubleOrNull()
            return when {
                ratio == null -> R.color.priceColorBlack
                ratio < 0.0 -> R.color.priceColorGreen
                ratio > 0.0 -> R.color.priceColorRed
                else -> R.color.priceColorBlack
            }
        }
    /**
     * This matches the "S" that updateFromProduct stores for a true stop flag; the empty string
     * gives false.
     */
    val isHighStop:Boolean get() = highStop == "S"
    val isLowStop:Boolean get() = lowStop == "S"
    // 有効な情報種別リストを返す
    val activeInfoTypes: List<Pair<String, MarkerColor>>
        get() = listOf(
            "N" to newsType,
            "TD" to timelyInfoType,
            "ED" to edinetType,
            "AR" to analystReportType
        ).filter { (_, color) -> color != MarkerColor.NONE }
    /**
     * Each key carries the index, so several items can be merged into one form map without
     * collisions; for index 2 the code key is "mga[2].skc". The order fields default to empty
     * strings, so they are sent as empty values when not given.
     */
    fun toFormParams(index: Int): Map<String, String> = mapOf(
        "mga[$index].skc" to stockCode,
        "mga[$index].sjt" to market.value,
        "mga[$index].sry" to amount,
        "mga[$index].snp" to sashine,
        "mga[$index].uwd" to deliveryDate,
        "mga[$index].tht" to tradeType,
    )

    /**
     * ProductEntity の現値関連フィールドを更新
     */
    fun updateFromProduct(productEntity: ProductEntity) {
        // 値が無い場合は "--"
        currentPrice = productEntity.currentPrice?.format() ?: "--"
        // arrowType, the price time and the status are copied as they come, with no "--" fallback.
        arrowType = productEntity.arrowType
        diffFromYesterday = productEntity.diffFromYesterday?.format() ?: "--"
        diffFromYesterdayRatio = productEntity.diffFromYesterdayRatio?.format() ?: "--"
        currentPriceDate = productEntity.currentPriceTime
        currentPriceStatus = productEntity.currentPriceStatus.value
        openPrice = productEntity.openPrice?.format() ?: "--"
        highPrice = productEntity.highPrice?.format() ?: "--"
        highStop = if(productEntity.highStop) "S" else ""
        lowPrice = productEntity.lowPrice?.format() ?: "--"
        lowStop = if(productEntity.lowStop) "S" else ""
        // The open, high and low times, close date, markers and order fields are not touched here
        // and keep their constructor values.
        closePrice = productEntity.lastClosePrice?.format() ?: "--"
    }

    override fun describeContents(): Int = 0
    /**
     * Writes every constructor field in a fixed order that createFromParcel reads back one for
     * one. Adding, removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(stockCode)
        writeString(stockName)
        // Enums are restored with valueOf, so renaming a constant makes reading an earlier parcel
        // throw IllegalArgumentException.
        writeString(market.name)
        writeString(currentPrice);       writeString(currentPriceDate)
        writeString(currentPriceStatus); writeString(arrowType.name)
        writeString(diffFromYesterday)
        writeString(diffFromYesterdayRatio)
        writeString(openPrice)
        writeString(openPriceTime)
        writeString(highPrice)
        writeString(highPriceTime)
        writeString(highStop)
        writeString(lowPrice)
        writeString(lowPriceTime)
        writeString(lowStop)
        writeString(closePrice)
        writeString(closeDate)
        writeString(newsType.name)          // Enumはnameで保存
        writeString(timelyInfoType.name)
        writeString(edinetType.name)
        writeString(analystReportType.name)
        // createFromParcel treats any nonzero value as true.
        writeInt(if (controlMeasureFlag) 1 else 0)  // Booleanはintとして保存
        writeString(amount)
        writeString(sashine)
        writeString(deliveryDate)
        writeString(tradeType)
        writeString(stockFullName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchListItem> = object : Parcelable.Creator<WatchListItem> {
            // Each readString is asserted non-null, so a null string at any position throws
            // instead of producing a partial item.
            override fun createFromParcel(parcel: Parcel): WatchListItem = WatchListItem(
                stockCode = parcel.readString()!!,
                stockName = parcel.readString()!!,
                market = StockMarket.valueOf(parcel.readString()!!),
                currentPrice = parcel.readString()!!,           // 現在値
                currentPriceDate = parcel.readString()!!,       // 現在値日付
                currentPriceStatus = parcel.readString()!!,     // 現値ステータス
                arrowType = PriceChange.valueOf(parcel.readString()!!),         // 前日比符号
                diffFromYesterday = parcel.readString()!!,      // 前日比
                diffFromYesterdayRatio = parcel.readString()!!, // 前日比％
                openPrice = parcel.readString()!!,              // 始値
                openPriceTime = parcel.readString()!!,          // 始値タイム
                highPrice = parcel.readString()!!,              // 高値
                highPriceTime = parcel.readString()!!,          // 高値タイム
                highStop = parcel.readString()!!,               // 高値S
                lowPrice = parcel.readString()!!,               // 安値
                lowPriceTime = parcel.readString()!!,           // 安値タイム
                lowStop = parcel.readString()!!,                // 安値S
                closePrice = parcel.readString()!!,             // 終値
                closeDate = parcel.readString()!!,              // 終値日付
                newsType = MarkerColor.valueOf(parcel.readString()!!),          // 新着ニュースマーク
                timelyInfoType = MarkerColor.valueOf(parcel.readString()!!),    // 適時開示マーク
                edinetType = MarkerColor.valueOf(parcel.readString()!!),        // EDINET／提出書類マーク
                analystReportType = MarkerColor.valueOf(parcel.readString()!!), // アナリストレポートマーク
                controlMeasureFlag = parcel.readInt() != 0,     // 規制フラグ（int → Boolean変換）
                amount = parcel.readString()!!,                 //数量
                sashine = parcel.readString()!!,                //値段
                deliveryDate = parcel.readString()!!,           //有効期間
                tradeType = parcel.readString()!!,              //取引種別
                stockFullName = parcel.readString()!!           //銘柄フル名称
            )
            // Only allocates the array; the slots stay null until the caller fills them.
            override fun newArray(size: Int): Array<WatchListItem?> = arrayOfNulls(size)
        }
    }
}

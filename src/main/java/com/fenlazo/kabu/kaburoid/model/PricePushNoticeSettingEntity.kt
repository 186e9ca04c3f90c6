/*
 * Models one price alert setting for a stock or for the index coded "101", and converts it into
 * each form the app needs. The factories build a setting from stock information, a search result,
 * a string row or a fixed index entry. A new setting starts with an empty key and price,
 * EQUAL_OR_ABOVE and notification on. toRequestMap and toIndexedRequestMap turn it into form
 * parameters, toStockQuery turns it into a quote lookup, and getRoundedAlertPrice turns it into
 * display text using tick bands from ClientConfig. writeToParcel and ParcelCreator must handle the
 * fields in the same order.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import trade.codes.AboveBelowType
import trade.codes.MarketSection
import trade.codes.StockMarket
import trade.codes.SuitabilityType
import com.fenlazo.kabu.kaburoid.R
import app.util.formatDouble
import app.model.StockSearchEntity
import market.quote.ProductCode
import market.quote.ProductType

/**
 * alertPrice, aboveBelowType and pushNoticeFlg are var so a setting can be edited in place, while
 * the rest are fixed at construction. yobineUnitType defaults to UNKNOWN, which
 * getRoundedAlertPrice treats as having no tick bands.
 */
data class PricePushNoticeSettingEntity(
    val pricePushNoticeKey: String,
    val market: StockMarket,
    val stockCode: String,
    val stockName: String,
    val listingType: MarketSection,
    var alertPrice: String,
    var aboveBelowType: AboveBelowType,
    var pushNoticeFlg: Boolean,
    val yobineUnitType: SuitabilityType = SuitabilityType.UNKNOWN
) : Parcelable {

    // "101" is the stock code used for the Nikkei average
    val isIndex: Boolean
        get() = stockCode == "101"

    fun toStockQuery(): ProductCode {
        // For the index the market field is ignored: the query always uses TOSHO and INDEX,
        // whatever market the entity holds.
        return if (isIndex)
            ProductCode("101", StockMarket.TOSHO.value, ProductType.INDEX)
        else
            ProductCode(stockCode, market.value, ProductType.STOCK)
    }

    /**
     * This is the single-alert form. For the index the market code is replaced by "001", psVaFlg
     * is sent as "1" whatever pushNoticeFlg holds, and the key is not sent.
     */
    fun toRequestMap(): Map<String, String> {
        return mapOf(
            "sjt" to if (isIndex) "001" else market.value,
            "skc" to stockCode,
            "alPrc" to alertPrice,
            "ovrUdrKbn" to aboveBelowType.value,
            "psVaFlg" to "1"
        )
    }

    /**
     * This is the list form for sending several settings together, with the index placed in every
     * name, e.g. index 2 gives "alPrcLst[2].skc". Unlike toRequestMap it carries the key and the
     * real flag as "1" or "0". Two entities given the same index produce identical keys.
     */
    fun toIndexedRequestMap(index: Int): Map<String, String> {
        return mapOf(
            "alPrcLst[$index].key" to pricePushNoticeKey,
            "alPrcLst[$index].sjt" to if (isIndex) "001" else market.value,
            "alPrcLst[$index].skc" to stockCode,
            "alPrcLst[$index].alPrc" to alertPrice,
            "alPrcLst[$index].ovrUdrKbn" to aboveBelowType.value,
            "alPrcLst[$index].psVaFlg" to if (pushNoticeFlg)
                "1"
            else
                "0"
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. Enums are written by name, not by the
     * value code that fromRow reads, and the flag is written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pricePushNoticeKey)
        out.writeString(market.name)
        out.writeString(stockCode)
        out.writeString(stockName)
        out.writeString(listingType.name)
        out.writeString(alertPrice)
        out.writeString(aboveBelowType.name)
        out.writeInt(
            if (pushNoticeFlg)
                1
            else
                0
        )
        out.writeString(yobineUnitType.name)
    }

    fun getMarketTitle(context: Context): String =
        context.getString(market.titleIdWithListingType(listingType))

    // Shows one decimal place when the tick size of the price band is below 1
    fun getRoundedAlertPrice(clientConfig: ClientConfig?): String {
        return when (yobineUnitType) {
            SuitabilityType.KITEI, SuitabilityType.TEKISEI -> {
                // With no config, or no band list for this market and type, the stored text is
                // returned unchanged.
                val units = clientConfig?.getYobineUnits(market.value, yobineUnitType)
                    ?: return alertPrice
                // Takes the first band, in list order, whose level is above the price. E.g. for a
                // band with level 3000 and unit 0.5, a price of "2500" matches; 0.5 < 1, so the
                // price is reformatted through formatDouble(1). A unit of 1 or more, or no
                // matching band, keeps the raw text. alertPrice must parse as a Double here.
                units.find { alertPrice.toDouble() < it.level.toDouble() }?.unit?.toDouble()?.takeIf { it < 1 }
                    ?.let { unit -> alertPrice.toDouble().formatDouble(1) } ?: alertPrice
            }
            SuitabilityType.UNKNOWN -> {
                // Without tick bands only the index is reformatted, to two decimals; stock prices
                // pass through as stored.
                if (isIndex) alertPrice.toDouble().formatDouble(2)
                else alertPrice
            }
        }
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePushNoticeSettingEntity> = ParcelCreator()

        /**
         * Starts a new alert with no key and no price, and leaves yobineUnitType at UNKNOWN.
         */
        fun fromStockInformation(
            stockInfo: StockInformationEntity,
            stockNameShort: String
        ): PricePushNoticeSettingEntity =
            PricePushNoticeSettingEntity(
                pricePushNoticeKey = "",
                market = stockInfo.market,
                stockCode = stockInfo.stockCode,
                stockName = stockNameShort,
                listingType = stockInfo.listingType,
                alertPrice = "",
                aboveBelowType = AboveBelowType.EQUAL_OR_ABOVE,
                pushNoticeFlg = true
            )

        /**
         * Same defaults as fromStockInformation, but the name comes from the search result itself.
         */
        fun fromSearchResult(searchEntity: StockSearchEntity): PricePushNoticeSettingEntity =
            PricePushNoticeSettingEntity(
                pricePushNoticeKey = "",
                market = searchEntity.market,
                stockCode = searchEntity.stockCode,
                stockName = searchEntity.stockName,
                listingType = searchEntity.listingType,
                alertPrice = "",
                aboveBelowType = AboveBelowType.EQUAL_OR_ABOVE,
                pushNoticeFlg = true
            )

        /**
         * Expects at least eight columns: key, market, code, name, listing type, price,
         * above/below and flag; fewer columns throw IndexOutOfBoundsException. The ninth column is
         * optional. Enum columns are decoded with fromValue, not by name, and the flag is true
         * only for exactly "1".
         */
        fun fromRow(values: List<String>): PricePushNoticeSettingEntity {
            val yobineUnitType = if (values.size >= 9)
                SuitabilityType.fromValue(values[8])
            else
                SuitabilityType.UNKNOWN
            return PricePushNoticeSettingEntity(
                pricePushNoticeKey = values[0],
                market = StockMarket.fromValue(values[1]),
                stockCode = values[2],
                stockName = values[3],
                listingType = MarketSection.fromValue(values[4]),
                alertPrice = values[5],
                aboveBelowType = AboveBelowType.fromValue(values[6]),
                pushNoticeFlg = values[7] == "1",
                yobineUnitType = yobineUnitType
            )
        }

        /**
         * Code "101" makes isIndex true, so toStockQuery and both request maps disregard the
         * market set here.
         */
        fun createNikkeiAverage(context: Context): PricePushNoticeSettingEntity =
            PricePushNoticeSettingEntity(
                pricePushNoticeKey = "",
                market = StockMarket.fromValue(""),
                stockCode = "101",
                stockName = context.getString(R.string.nikkei_average),
                listingType = MarketSection.UNKNOWN,
                alertPrice = "",
                aboveBelowType = AboveBelowType.EQUAL_OR_ABOVE,
                pushNoticeFlg = true
            )
    }

    class ParcelCreator : Parcelable.Creator<PricePushNoticeSettingEntity> {
        /**
         * Reads in writeToParcel's order. valueOf throws IllegalArgumentException for an unknown
         * enum name, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): PricePushNoticeSettingEntity =
            PricePushNoticeSettingEntity(
                pricePushNoticeKey = parcel.readString()!!,
                market = StockMarket.valueOf(parcel.readString()!!),
                stockCode = parcel.readString()!!,
                stockName = parcel.readString()!!,
                listingType = MarketSection.valueOf(parcel.readString()!!),
                alertPrice = parcel.readString()!!,
                aboveBelowType = AboveBelowType.valueOf(parcel.readString()!!),
                pushNoticeFlg = parcel.readInt() != 0,
                yobineUnitType = SuitabilityType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<PricePushNoticeSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds and edits a sell order against one held stock position, then turns it into confirmation
 * rows, a validation result and request parameters. Callers change the order through the
 * OrderPanel overrides. Several setters also apply follow-on rules: they clear an execution
 * condition that no longer fits, or force the expiry to Today whenever isValid holds. createView
 * checks the fields in a fixed order before submission, buildConfirmItems renders them, and
 * buildParams serialises them. writeToParcel and ParcelCreator must keep the same field order for
 * the panel to survive a parcel round trip.
 */
package com.fenlazo.kabu.kaburoid.model.orderpanel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.UnexpectedOrderDataException
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import app.dialogs.OrderConfirmationRow
import app.model.ProductEntity
import app.model.StockCommonInfoEntity
import trade.codes.AboveBelowType
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.OrderPriceType
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockControlType
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType
import trade.codes.TradingStatus
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.isZeroOrNull
import app.util.reformatDateTime
import app.util.toTruncatedString
import app.util.urlEncode
import java.math.BigDecimal

/**
 * The constructor parameters are the parceled state. stockCode and accountType are seeded from
 * position at construction and are not written to the parcel, so after unparceling they take the
 * restored position's values again.
 */
data class ActualSellPositionOrderPanel(
    var position: StockGenPositionEntity,
    override val title: String,
    var stockMarket: StockMarket = StockMarket.UNKNOWN,
    var orderType: TradeType = TradeType.NORMAL,
    var stockAmount: Long = 0L,
    var stopPrice: String = "",
    var aboveBelowType: AboveBelowType = AboveBelowType.EQUAL_OR_BELOW,
    var limitPrice: String = "",
    var isMarketPrice: Boolean = false,
    var shikkoKubun: ShikkoKubun? = ShikkoKubun.NONE,
    var timeLimitType: TimeLimitType = TimeLimitType.Today,
    val confirmedAgreementItemIds: ArrayList<String> = ArrayList(),
    var repaymentPeriod: RepaymentPeriod? = null,
) : Parcelable, OrderPanel {
    /**
     * Rows come out in a fixed display order, and the stop-condition row appears only for
     * GYAKUSASHI orders. Throws UnexpectedOrderDataException when accountType or shikkoKubun is
     * null.
     */
    @Throws(UnexpectedOrderDataException::class)
    override fun buildConfirmItems(context: Context, stockNameAndCode: String, yobineUnits: List<YobineUnit>?, yen: String): List<OrderConfirmationRow> {
        val items = mutableListOf<OrderConfirmationRow>()

        // 銘柄
        items.add(OrderConfirmationRow.TextRow(R.string.ok_title_stock, stockNameAndCode))

        // 市場。やや特殊・複雑
        val marketText = context.getString(if (isConfirmed()) StockMarket.TOSHO.titleId() else market.titleId())
        // When isConfirmed holds (SOR market, NORMAL order, expiry other than Today), the market
        // row shows TOSHO instead of the selected SOR market.
        items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_market, text = marketText))

        // 口座区分
        items.add(OrderConfirmationRow.TextRow(R.string.ok_title_account_type, context.getString(accountType?.textId() ?: throw UnexpectedOrderDataException())))

        // 取引区分
        items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_trade_type, text = context.getString(orderType.textId())))

        // 新規/決済
        items.add(OrderConfirmationRow.TextRow(R.string.ok_title_new_or_settlement, context.getString(R.string.string_settlement)))

        // 売買
        items.add(OrderConfirmationRow.BuySellRow(type, ""))

        // 株数
        run {
            val item1 = context.getString(R.string.unit_stock)
            // The raw stock count is formatted and then suffixed with the localized share unit.
            val amountText = stockAmount.toString().formatSigned() + item1
            items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_lot, text = amountText))
        }

        // 逆指値
        if (orderType == TradeType.GYAKUSASHI) {
            // The text is built as the stop price, then the yen string, then the direction phrase.
            // EQUAL_OR_ABOVE maps to the not-below wording, EQUAL_OR_BELOW to the not-above
            // wording, and NOT_SELECTED adds no phrase.
            val item2 = run {
                val referrence = when (aboveBelowType) {
                    AboveBelowType.NOT_SELECTED -> ""
                    AboveBelowType.EQUAL_OR_ABOVE -> context.getString(R.string.string_not_below)
                    AboveBelowType.EQUAL_OR_BELOW -> context.getString(R.string.string_not_above)
                }
                val priceText = stopPrice.toDouble().formatWithUnit(yobineUnits)
                priceText.formatSigned() + yen + referrence
            }
            // The stop-condition row is highlighted with the primary colour background.
            items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_reference, text = item2, backgroundColor = R.color.color_primary))
        }

        // 希望値段
        run {
            val item = if (isMarketPrice) {
                context.getString(R.string.string_settlement_price)
            } else {
                val priceText = limitPrice.toDouble().formatWithUnit(yobineUnits)
                priceText.formatSigned() + yen
            }
            items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_border_price, text = item))
        }

        // 執行条件
        items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_quote, text = context.getString(shikkoKubun?.textId() ?: throw UnexpectedOrderDataException())))

        // 有効期限
        val item8 = when (val type = timeLimitType) {
            is TimeLimitType.Today -> context.getString(R.string.string_today)
            is TimeLimitType.Weekend -> context.getString(R.string.string_weekend)
            is TimeLimitType.Select -> {
                val date = type.date
                // A Select expiry carries its date as yyyyMMdd, and it is reformatted for display
                // with the day of the week.
                date.reformatDateTime("yyyyMMdd", "yyyy年M月d日(E)")
            }
            else -> ""
        }
        // TimeLimitType subtypes other than Today, Weekend and Select produce an empty expiry
        // text.
        items.add(OrderConfirmationRow.TextRow(titleId = R.string.ok_title_expire_date, text = item8))

        return items
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * The write order must match the read order in ParcelCreator. position goes first via its own
     * writer, enums are written by name, and the boolean is written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        position.writeToParcel(out, flags)
        out.writeString(title)
        // market reads stockMarket, so this stores the selected market.
        out.writeString(market.name)
        out.writeString(orderType.name)
        out.writeLong(stockAmount)
        out.writeString(stopPrice)
        out.writeString(aboveBelowType.name)
        out.writeString(limitPrice)
        out.writeInt(if (isMarketPrice) 1 else 0)
        // Nullable enums are preceded by a presence flag: 1 followed by the name, or just 0 for
        // null.
        shikkoKubun?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // timeLimitType is itself Parcelable and is restored with this class's class loader.
        out.writeParcelable(timeLimitType, flags)
        out.writeStringList(this.confirmedAgreementItemIds)
        repaymentPeriod?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActualSellPositionOrderPanel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ActualSellPositionOrderPanel> {
        /**
         * Reads back in exactly the writeToParcel order. A missing string fails at !!, and an
         * unknown enum name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = ActualSellPositionOrderPanel(
            StockGenPositionEntity.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            StockMarket.valueOf(parcel.readString()!!),
            TradeType.valueOf(parcel.readString()!!),
            parcel.readLong(),
            parcel.readString()!!,
            AboveBelowType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ShikkoKubun.valueOf(parcel.readString()!!),
            parcel.readParcelable<TimeLimitType>(ActualSellPositionOrderPanel::class.java.classLoader)!!,
            parcel.createStringArrayList()!!,
            if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!)
        )

        /**
         * Part of the Parcelable.Creator contract; it returns an array of nulls of the requested
         * size.
         */
        override fun newArray(size: Int) = arrayOfNulls<ActualSellPositionOrderPanel>(size)
    }

    /**
     * Copied once from position and not updated if position is reassigned later.
     */
    override var stockCode: String = position.stockCode
    var accountType: AccountType? = position.accountType
    /**
     * condition, panelState and type are fixed for this panel, and their setters discard whatever
     * is assigned.
     */
    override var condition: CreditType
        get() = CreditType.ACTUALS
        set(value) {}
    override var panelState: CreditType2
        get() = CreditType2.ACTUALS
        set(value) {}
    override var type: BuySellType
        get() = BuySellType.SELL
        set(value) {}
    /**
     * Always reads false, yet assigning it sets isMarketPrice.
     */
    override var isLoading: Boolean
        get() = false
        set(value) { isMarketPrice = value }
    /**
     * A stock counts as available when either the takeOverOld flag or the stabilization flag is
     * set.
     */
    override fun isStockAvailable(stockInfo: StockInformationEntity) =
        stockInfo.takeOverOldFlag || stockInfo.stabilizationFlag
    /**
     * For example, code 1234 with flags true and false yields "1234-true-false-false"; the last
     * part is always "false".
     */
    override fun getStockLabel(stockInfo: StockInformationEntity): String =
        listOf(stockInfo.stockCode, stockInfo.takeOverOldFlag.toString(), stockInfo.stabilizationFlag.toString(), "false").joinToString("-")
    override val yobineUnits: List<StockControlType>
        get() = listOf(StockControlType.TakeOverOld, StockControlType.Stabilization)
    override var timeLimit: TimeLimitType
        get() = timeLimitType
        set(value) { timeLimitType = value }
    /**
     * Reads accountType, and its setter ignores the value; setPriceMode is the way to change
     * accountType.
     */
    override var buySellType: AccountType?
        get() = accountType
        set(value) {}
    override var orderCondition: AboveBelowType
        get() = aboveBelowType
        set(value) { aboveBelowType = value }
    override var receptionType: RepaymentPeriod?
        get() = repaymentPeriod
        set(value) { repaymentPeriod = value }
    /**
     * The interface members below map directly onto panel fields: isEditable to isMarketPrice,
     * price to stopPrice, setMessage to limitPrice, and setPositionAmount to stockAmount.
     */
    override val isEditable: Boolean get() = isMarketPrice
    override val price: String get() = stopPrice
    override val positionAmountValue: Long get() = stockAmount
    override val settlementType: TradeType get() = orderType
    override fun setMessage(msg: String) { limitPrice = msg }
    override fun setPositionAmount(amount: Long) { stockAmount = amount }
    override fun setSettlement(it: TradeType) { orderType = it }
    override fun setPriceMode(priceMode: AccountType?) { accountType = priceMode }

    override fun setErrors(itemIds: List<String>) {
        // Appends without removing duplicates, so repeated calls accumulate ids until reset.
        // buildParams sends every stored id.
        confirmedAgreementItemIds.addAll(itemIds)
     }

    override fun submit() {
        // do nothing
     }
    override fun reset() {
        // Only the stored ids are cleared; the price, amount and mode fields keep their values.
        confirmedAgreementItemIds.clear()
     }

    // 空の指値・逆指値に建単価や候補値段を入れる
    override fun setPriceList(originalLimitPrice: String, priceCandidates: List<Double>) {
        // The limit price is filled from position.rentariaPrice only for a limit order whose price
        // is still empty.
        if (!isMarketPrice && limitPrice.isEmpty()) {
            limitPrice = position.rentariaPrice
        }
        if (orderType == TradeType.GYAKUSASHI && stopPrice.isEmpty()) {
            stopPrice = if (isMarketPrice) {
                position.rentariaPrice
            } else {
                // type is always SELL here, so only candidates at or above the limit are kept. For
                // example, candidates 990, 1000, 1010, 1020 with limit 1000 leave 1000, 1010,
                // 1020; index 3/2 = 1 picks 1010.0, stored as "1010.0".
                val candidates = if (type == BuySellType.BUY) {
                    priceCandidates.filter { it <= limitPrice.toDouble() }
                } else {
                    priceCandidates.filter { it >= limitPrice.toDouble() }
                }
                // When no candidate passes the filter, the stop price falls back to the limit
                // price.
                if (candidates.isEmpty()) limitPrice else candidates[candidates.size / 2].toString()
            }
        }
    }

    override fun clear2() {
        // Toggles between market and limit mode. Entering market mode drops SASHINARI to null, so
        // createView rejects the order until an execution condition is chosen again.
        isMarketPrice = !isMarketPrice
        if (isMarketPrice && shikkoKubun == ShikkoKubun.SASHINARI) {
            shikkoKubun = null
        }
        // Whenever isValid holds after a change, the expiry is forced to Today.
        if (isValid()) {
            timeLimitType = TimeLimitType.Today
        }
    }

    // 有効期限を当日に限る条件か
    override fun isValid(): Boolean =
        (orderType == TradeType.NORMAL && isMarketPrice) ||
            (orderType == TradeType.NORMAL && shikkoKubun != null && shikkoKubun != ShikkoKubun.NONE) ||
            (accountType == AccountType.NISA && orderType == TradeType.GYAKUSASHI && isMarketPrice) ||
            (panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.SELL && !isLoading) ||
            (panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.BUY && isLoading)

    /**
     * buildConfirmItems uses this check to show TOSHO in place of SOR.
     */
    override fun isConfirmed(): Boolean =
        market == StockMarket.SOR && orderType == TradeType.NORMAL && timeLimitType != TimeLimitType.Today

    override var expiry: ShikkoKubun?
        get() = shikkoKubun
        set(expiry) {
        // The new execution condition is stored first so that isValid sees it before the Today
        // rule is applied.
        shikkoKubun = expiry
        if (isValid()) {
            timeLimitType = TimeLimitType.Today
        }
    }
    /**
     * Reads limitPrice. Assigning while in market mode only switches to limit mode and discards
     * the value; a second assignment stores it.
     */
    override var marketCode: String
        get() = limitPrice
        set(value) {
        if (isMarketPrice) {
            isMarketPrice = false
        } else {
            limitPrice = value
        }
    }
    override fun setRequest(value: AboveBelowType) {
        aboveBelowType = value
    }
    override fun setPin(value: String) {
        stopPrice = value
    }
    /**
     * The price strategy is fixed for this panel, so the value is ignored.
     */
    override fun setPriceStrategy(value: CreditType) {}
    override var market: StockMarket
        get() = stockMarket
        set(market) {
        this.stockMarket = market
        // Choosing SOR resets the execution condition to NONE.
        if (market == StockMarket.SOR) {
            shikkoKubun = ShikkoKubun.NONE
        }
    }
    override fun setSettlementType(value: TradeType) {
        orderType = value
        // Switching to a stop order clears a KIFU execution condition to null; the Today rule is
        // then re-applied for the new order type.
        if (value == TradeType.GYAKUSASHI && shikkoKubun == ShikkoKubun.KIFU) {
            shikkoKubun = null
        }
        if (isValid()) {
            timeLimitType = TimeLimitType.Today
        }
    }
    override fun setStockName(value: String) {
        // Parses the text as the share count. Non-numeric text gives 0, which createView rejects.
        stockAmount = value.toLongOrNull() ?: 0L
    }
    /**
     * Mutates this panel and returns it, or returns null for a BUY because this panel only sells.
     */
    override fun withOrder(buySellType: BuySellType, price: String?, buySellUnit: Int, priceType: OrderPriceType): ActualSellPositionOrderPanel? {
        if (buySellType == BuySellType.BUY) {
            return null
        }
        // A zero amount defaults to one trading unit, but only when a limit price is being set.
        if (stockAmount == 0L && priceType == OrderPriceType.LimitPrice) {
            stockAmount = buySellUnit.toLong()
        }
        when (priceType) {
            OrderPriceType.LimitPrice -> when (price) {
                // A null limit price switches to a market order, forces Today and drops SASHINARI.
                null -> {
                    isMarketPrice = true
                    timeLimitType = TimeLimitType.Today
                    if (shikkoKubun == ShikkoKubun.SASHINARI) {
                        shikkoKubun = null
                    }
                }
                else -> {
                    isMarketPrice = false
                    limitPrice = price
                }
            }
            // A null stop price leaves stopPrice unchanged, and any other price type changes
            // nothing.
            OrderPriceType.StopPrice -> if (price != null) {
                stopPrice = price
            }
            else -> {}
        }
        return this
    }
    /**
     * Returns the first failing check in this order. For example, with a buySellUnit of 100, an
     * amount of 250 fails the unit check and 300 passes. A buySellUnit of 0 makes the Long
     * remainder throw ArithmeticException.
     */
    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity) = when {
        market != StockMarket.TOSHO && market != StockMarket.SOR -> ValidationResult.ValidationError(context.getString(R.string.order_error_market))
        stockAmount == 0L -> ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount))
        stockAmount % stockCommonInfo.buySellUnit.toLong() != 0L -> ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount_unit))
        orderType == TradeType.GYAKUSASHI && stopPrice.isZeroOrNull() -> ValidationResult.ValidationError(context.getString(R.string.order_error_stop_price))
        orderType == TradeType.GYAKUSASHI && aboveBelowType == AboveBelowType.NOT_SELECTED -> ValidationResult.ValidationError(context.getString(R.string.order_error_above_below_type))
        limitPrice.isZeroOrNull() && !isMarketPrice -> ValidationResult.ValidationError(context.getString(R.string.order_error_limit_price))
        shikkoKubun == null -> ValidationResult.ValidationError(context.getString(R.string.order_error_execution_type))
        else -> ValidationResult.Valid
    }

    // 概算の約定金額
    override fun getProductName(productEntity: ProductEntity?): String {
        // A NORMAL market order uses the product's current price, a market stop order uses
        // stopPrice, and a limit order uses limitPrice. Unparsable text yields null.
        val unitPrice: BigDecimal? = if (isMarketPrice) {
            if (orderType == TradeType.NORMAL) {
                productEntity?.currentPrice?.price?.toBigDecimal()
            } else {
                stopPrice.toBigDecimalOrNull()
            }
        } else {
            limitPrice.toBigDecimalOrNull()
        }
        val amount = stockAmount.toBigDecimal()
        // Returns "--" for a market order when trading is CLOSE, or when the price is missing or
        // zero, or the amount is zero. Otherwise 200 shares at 1500 give 300000 before truncation.
        return if ((!isMarketPrice || productEntity?.currentPriceStatus != TradingStatus.CLOSE) && unitPrice != null &&
            unitPrice != BigDecimal.ZERO && amount != BigDecimal.ZERO
        ) {
            (amount * unitPrice).toTruncatedString()
        } else {
            "--"
        }
    }

    // 建単価との差から見込む損益
    override fun getProductCode(productEntity: ProductEntity?): String {
        // The price is chosen the same way as for the estimated amount.
        val unitPrice: BigDecimal? = if (isMarketPrice) {
            if (orderType == TradeType.NORMAL) {
                productEntity?.currentPrice?.price?.toBigDecimal()
            } else {
                stopPrice.toBigDecimalOrNull()
            }
        } else {
            limitPrice.toBigDecimalOrNull()
        }
        // The result is (unit price minus position price) times the amount. Selling 100 shares at
        // 1200 against a position price of 1000 gives 20000, and selling below the position price
        // gives a negative value.
        val positionPrice = position.rentariaPrice.toBigDecimalOrNull()
        return if ((!isMarketPrice || productEntity?.currentPriceStatus != TradingStatus.CLOSE) && unitPrice != null &&
            unitPrice != BigDecimal.ZERO && positionPrice != null && stockAmount != 0L
        ) {
            ((unitPrice - positionPrice) * stockAmount.toBigDecimal()).toTruncatedString()
        } else {
            "--"
        }
    }

    /**
     * Throws UnexpectedOrderDataException when shikkoKubun is null.
     */
    override fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity) = mutableMapOf<String, String>().apply {
        put("pic", pin.urlEncode())
        // The no5 id becomes a separate agreeInsiderOrder flag. The remaining ids are indexed from
        // 0 after filtering, so the indexes have no gaps.
        if (confirmedAgreementItemIds.contains("no5")) put("agreeInsiderOrder", "true")
        confirmedAgreementItemIds.filter { it != "no5"}.forEachIndexed { index, s ->
            put("kakuninKbn[$index]", s)
        }
        put("skc", stockCode)
        put("sjt", market.value)
        // A null accountType is sent as the text "null", because toString on a null value returns
        // it.
        put("kzt", accountType?.value.toString())
        put("tht", condition.value.toString())
        put("syt", panelState.value.toString())
        put("bbt", type.value.toString())
        put("thn", stockAmount.toString())
        put("rpk", stockCommonInfo.paymentType)
        put("std", stockCommonInfo.paymentNumberDay)
        put("tct", orderType.value)
        put("skt", shikkoKubun?.value ?: throw UnexpectedOrderDataException())
        put("dat", timeLimitType.code.toString())
        // dad carries the date only for a Select expiry and is empty otherwise.
        put("dad", timeLimitType.let { it as? TimeLimitType.Select }?.date ?: "")
        // Non-stop orders still send trp and trv, as an empty string and NOT_SELECTED.
        if (orderType == TradeType.GYAKUSASHI) {
            put("trp", stopPrice)
            put("trv", aboveBelowType.value)
        } else {
            put("trp", "")
            put("trv", AboveBelowType.NOT_SELECTED.value)
        }
        when {
            // A market order sends an empty snp together with nyf set to true.
            isMarketPrice -> {
                put("snp", "")
                put("nyf", "true")
            }
            else -> {
                put("snp", limitPrice)
                put("nyf", "false")
            }
        }
    }
}

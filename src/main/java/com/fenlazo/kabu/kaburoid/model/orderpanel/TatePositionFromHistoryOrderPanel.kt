/*
 * Holds the editable state of a settlement order for an existing position and turns it into
 * validation results, confirmation rows and request parameters. The panel starts from a
 * TatePositionOrder, takes user changes through the OrderPanel setters and overridden properties,
 * checks them in createView, shows them through buildConfirmItems and sends them through
 * buildParams. Several setters (expiry, setSettlementType, clear2) re-run isValid after the change
 * and force the time limit to today when it passes. The panel is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.fenlazo.kabu.kaburoid.model.orderpanel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.dialogs.OrderConfirmationRow
import app.model.ProductEntity
import app.model.StockCommonInfoEntity
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.isZeroOrNull
import app.util.reformatDateTime
import app.util.toTruncatedString
import app.util.urlEncode
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.model.UnexpectedOrderDataException
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import java.math.BigDecimal
import trade.codes.AboveBelowType
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradingStatus
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.OrderPriceType
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockControlType
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType

/**
 * As a data class, equals, hashCode and copy cover only these constructor values; the fields
 * declared in the body are left out.
 */
internal data class TatePositionFromHistoryOrderPanel(private var order: TatePositionOrder, private var code: String, override val title: String, private var stockMarket: StockMarket = StockMarket.UNKNOWN, private var orderType: TradeType = TradeType.NORMAL, private var tradeType: CreditType = CreditType.TRUST_RETURN, private var stockAmount: Long = 0, private var stopPrice: String = "", private var aboveBelowType: AboveBelowType = AboveBelowType.NOT_SELECTED, private var limitPrice: String = "", private var isMarketPrice: Boolean = false, private var shikkoKubun: ShikkoKubun? = ShikkoKubun.NONE, private var timeLimitType: TimeLimitType = TimeLimitType.Today, private var confirmedAgreementItemIds: ArrayList<String> = ArrayList(), private var repaymentPeriod: RepaymentPeriod? = null) :
    OrderPanel, Parcelable {

    /**
     * Starts true and nothing in this class reassigns it; the isLoading getter returns it.
     */
    private var isRepayment: Boolean = true
    /**
     * Seeded from the position key and changed only through setPriceMode; it is not written to the
     * parcel, so a restored panel takes it from the order again.
     */
    private var accountType: AccountType? = order.tatePositionActionKey.accountType
    // The settlement order goes the opposite way to the position
    private var buySellSide: BuySellType = order.tatePositionActionKey.buySellType.reverse()
    /**
     * Also seeded from the position key and not parcelled, so a panelState change is lost on
     * restore.
     */
    private var limitType = order.tatePositionActionKey.creditType

    /**
     * Sums the amounts of the order's return orders at a unit price chosen by mode. In
     * market-price mode (isEditable), a NORMAL settlement uses the current price and other
     * settlements use the stop price; in limit mode it uses the limit price. The result is "--"
     * when that price is missing or zero, orderInfo is null, the condition is GENBIKI_GENWATASHI,
     * or the panel is in market-price mode and trading is CLOSE.
     */
    override fun getProductCode(productEntity: ProductEntity?): String {
        val orderAmount = if (isEditable) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            marketCode.toBigDecimalOrNull()
        }
        // Shadows the order field; inside the sum, this.order is still used to reach the panel's
        // TatePositionOrder.
        val order = order.orderInfo
        return if ((isEditable.not() || productEntity?.currentPriceStatus != TradingStatus.CLOSE) && orderAmount != null && orderAmount != BigDecimal.ZERO && order != null && condition != CreditType.GENBIKI_GENWATASHI) {
            order.returnOrders.sumOf {
                it.calculateAmount(
                        orderAmount,
                        this.order.orderAmounts,
                        this.order.tatePositionActionKey.buySellType
                )
            }.let<BigDecimal, String> {
                it.toTruncatedString()
            }
        } else {
            "--"
        }
    }

    /**
     * Estimates the amount as the total position quantity times the unit price picked as in
     * getProductCode; for example, 300 shares at 1500 gives 450000 before truncation.
     */
    override fun getProductName(productEntity: ProductEntity?): String {
        val orderAmount = if (isEditable) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            marketCode.toBigDecimalOrNull()
        }
        val stockAmount = BigDecimal.valueOf(order.getTotalAmount())
        // GENBIKI_GENWATASHI always yields "--", whatever the price.
        return if (condition != CreditType.GENBIKI_GENWATASHI) {
            if ((isEditable.not() || productEntity?.currentPriceStatus != TradingStatus.CLOSE) && orderAmount != null && orderAmount != BigDecimal.ZERO && stockAmount != BigDecimal.ZERO) {
                (stockAmount * orderAmount).toTruncatedString()
            } else {
                "--"
            }
        } else {
            "--"
        }
    }

    override fun setPriceList(
            originalLimitPrice: String,
            priceCandidates: List<Double>,
    ) {
    }

    /**
     * Clears only the confirmed agreement ids; prices, market and time limit stay as they are.
     */
    override fun reset() {
        confirmedAgreementItemIds.clear()
    }

    override fun submit() {
    }

    /**
     * The getter and setter use different fields: reads return isRepayment, and writes set
     * isMarketPrice, which is what isEditable reports.
     */
    override var isLoading: Boolean
        get() = isRepayment
        set(value) {
            isMarketPrice = value
        }

    // Whether the time limit has to be fixed to today
    override fun isValid(): Boolean {
        // Checks the cases in order and returns true on the first match. For example, a NORMAL
        // settlement passes at once in market-price mode, and also in limit mode when an execution
        // condition other than NONE is set.
        return if (settlementType == TradeType.NORMAL && isEditable) {
            true
        } else {
            if (settlementType == TradeType.NORMAL && expiry?.let { it != ShikkoKubun.NONE } == true) {
                true
            } else {
                if (accountType == AccountType.NISA && settlementType == TradeType.GYAKUSASHI && isEditable) {
                    true
                } else {
                    // Both NO_LIMIT branches also need a SHORT repayment period; they differ only
                    // in the side and the isLoading value they expect.
                    if (panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.SELL && isLoading.not()) {
                        true
                    } else {
                        panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.BUY && isLoading
                    }
                }
            }
        }
    }

    /**
     * Passes only for an SOR market with a NORMAL settlement and a time limit other than today;
     * buildConfirmItems then shows TOSHO as the market.
     */
    override fun isConfirmed(): Boolean {
        if (market != StockMarket.SOR) {
            return false
        }
        if (settlementType != TradeType.NORMAL) {
            return false
        }
        if (timeLimit == TimeLimitType.Today) {
            return false
        }
        return true
    }

    override val positionAmountValue: Long
        get() = stockAmount

    override var orderCondition: AboveBelowType
        get() = aboveBelowType
        set(value) {
            aboveBelowType = value
        }

    override var market: StockMarket
        get() = stockMarket
        set(market) {
            // Switching to SOR also resets the execution condition to NONE.
            setMarketValue(market)
            if (market == StockMarket.SOR) {
                shikkoKubun = ShikkoKubun.NONE
            }
        }

    override var timeLimit: TimeLimitType
        get() = timeLimitType
        set(value) {
            setTimeLimitTypeValue(value)
        }

    override var expiry: ShikkoKubun?
        get() = shikkoKubun
        set(value) {
            shikkoKubun = value
            // Setting the condition can make isValid true, which then pins the time limit to
            // today.
            if (isValid()) {
                timeLimitType = TimeLimitType.Today
            }
        }

    override var panelState: CreditType2
        get() = limitType
        set(value) {
            limitType = value
        }

    override val settlementType: TradeType
        get() = orderType

    /**
     * Reads the account type; the setter does nothing with the value.
     */
    override var buySellType: AccountType?
        get() = accountType
        set(value) {
        }

    override var condition: CreditType
        get() = tradeType
        set(value) {
            setTradeType(value)
        }

    override var type: BuySellType
        get() = buySellSide
        set(value) {
            buySellSide = value
        }

    override var marketCode: String
        get() = limitPrice
        set(value) {
            // In market-price mode the value is dropped and the panel leaves market-price mode
            // instead (isLoading writes isMarketPrice); otherwise the value is stored as the limit
            // price.
            if (isEditable) {
                isLoading = false
            } else {
                setMessage(value)
            }
        }

    override val price: String
        get() = stopPrice

    override var stockCode: String
        get() = code
        set(value) {
            code = value
        }

    override val isEditable: Boolean
        get() = isMarketPrice

    override val yobineUnits: List<StockControlType>
        get() = listOf(StockControlType.TakeOverOld, StockControlType.Stabilization)

    fun getOrder(): TatePositionOrder {
        return order
    }

    fun getConfirmedAgreementItemIds(): ArrayList<String> {
        return confirmedAgreementItemIds
    }

    fun getRepaymentPeriod(): RepaymentPeriod? {
        return repaymentPeriod
    }

    /**
     * Builds the form parameters for sending the order; entries are put in sequence, so a later
     * put replaces any earlier entry with the same key.
     */
    override fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity): Map<String, String> {
        return buildMap {
            put("pic", pin.urlEncode())
            // Agreement id "no5" is sent as its own flag instead of being listed.
            if (confirmedAgreementItemIds.contains("no5")) {
                put("agreeInsiderOrder", "true")
            }
            // Indices are counted after filtering, so ids ["no1","no5","no3"] become
            // kakuninKbn[0]=no1 and kakuninKbn[1]=no3.
            confirmedAgreementItemIds.filter { it != "no5" }.forEachIndexed { index, value ->
                put("kakuninKbn[$index]", value)
            }
            // Keys put after this replace any identical keys that the order's parameters contain.
            putAll(order.toRequestParams())
            put("tht", condition.value.toString())
            if (condition != CreditType.GENBIKI_GENWATASHI) {
                put("sjt", market.value)
                put("tct", settlementType.value)
                // A null execution condition throws instead of sending an empty value.
                put("skt", expiry?.value ?: throw UnexpectedOrderDataException())
                put("dat", timeLimit.code.toString())
                if (timeLimit is TimeLimitType.Select) {
                    put("dad", (timeLimit as TimeLimitType.Select).date)
                } else {
                    put("dad", "")
                }
            } else {
                // GENBIKI_GENWATASHI sends fixed values (TOSHO, NORMAL, NONE, today, no date)
                // whatever the panel holds.
                put("sjt", StockMarket.TOSHO.value)
                put("tct", TradeType.NORMAL.value)
                put("skt", ShikkoKubun.NONE.value)
                put("dat", TimeLimitType.Today.code.toString())
                put("dad", "")
            }
            // The stop price and direction are sent only for a GYAKUSASHI settlement; other cases
            // send empty values.
            if (settlementType == TradeType.GYAKUSASHI && condition != CreditType.GENBIKI_GENWATASHI) {
                put("trp", this@TatePositionFromHistoryOrderPanel.price)
                put("trv", orderCondition.value)
            } else {
                put("trp", "")
                put("trv", AboveBelowType.NOT_SELECTED.value)
            }
            // Market-price mode and GENBIKI_GENWATASHI send no limit price and set the
            // market-order flag to "true".
            if (isEditable || condition == CreditType.GENBIKI_GENWATASHI) {
                put("snp", "")
                put("nyf", "true")
            } else {
                put("snp", marketCode)
                put("nyf", "false")
            }
        }
    }

    /**
     * Builds the confirmation rows in display order. It throws UnexpectedOrderDataException when
     * the account type is null, or when the execution condition is null outside
     * GENBIKI_GENWATASHI.
     */
    @Throws(UnexpectedOrderDataException::class)
    override fun buildConfirmItems(
            context: Context,
            stockNameAndCode: String,
            yobineUnits: List<YobineUnit>?,
            yen: String,
    ): List<OrderConfirmationRow> {
        return buildList {
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.name_and_code,
                    text = stockNameAndCode
                )
            )
            // The market row is left out for GENBIKI_GENWATASHI.
            if (condition != CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        titleId = R.string.label_market_place,
                        text = context.getStringResource((if (isConfirmed()) StockMarket.TOSHO else market).titleId())
                    )
                )
            }
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.text_order_tab_label_byn_kbn,
                    text = context.getStringResource(accountType?.textId() ?: throw UnexpectedOrderDataException())
                )
            )
            if (condition == CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        titleId = R.string.label_execution_condition,
                        text = context.getStringResource(R.string.text_execution_condition_market)
                    )
                )
            } else {
                add(
                    OrderConfirmationRow.TextRow(
                        titleId = R.string.label_execution_condition,
                        text = context.getStringResource(settlementType.textId())
                    )
                )
            }
            // The side label depends on panelState: SYSTEM and NO_LIMIT get a text with a suffix
            // in brackets, and any other state gets an empty label.
            add(
                OrderConfirmationRow.TatePositionRow(
                    buySellType = type, tradeType = condition, buySellText = when (panelState) {
                        CreditType2.SYSTEM ->
                            context.getStringResource(R.string.order_type_real_system) +
                                    "（" + context.getStringResource(R.string.order_type_real_others_one_month_label) + "）"

                        // The bracketed text is chosen by the settlement side together with the
                        // order's payment period; only BUY with SHORT picks the first label.
                        CreditType2.NO_LIMIT ->
                            context.getStringResource(R.string.limit_price_type_others) +
                                    "（" + context.getStringResource(
                                if (type == BuySellType.BUY && order.paymentPeriod == RepaymentPeriod.SHORT) {
                                    R.string.order_type_others_no_limit_sell_net_label
                                } else {
                                    R.string.order_type_others_no_limit_buy_net_label
                                }
                            ) + "）"

                        else -> ""
                    }
                )
            )
            // Shows the total quantity of the position, not positionAmountValue.
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.hold_amount_label,
                    text = (order.getTotalAmount().toString().formatSigned() + context.getStringResource(R.string.order_confirmation_shares_shares))
                )
            )
            // The stop price row appears only for GYAKUSASHI outside GENBIKI_GENWATASHI; its text
            // is the formatted price, the yen text and an over or below suffix.
            if (settlementType == TradeType.GYAKUSASHI && condition != CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        titleId = R.string.x1_edit_margin_order_price_label,
                        text = price.toDouble().formatWithUnit(yobineUnits)
                            .formatSigned() +
                                yen + when (orderCondition) {
                            AboveBelowType.NOT_SELECTED -> ""
                            AboveBelowType.EQUAL_OR_ABOVE -> context.getStringResource(R.string.price_over)
                            AboveBelowType.EQUAL_OR_BELOW -> context.getStringResource(R.string.price_below)
                        },
                        backgroundColor = R.color.text_color
                    )
                )
            }
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.x1_ct_fd_3_price_header_text,
                    text = (if (isEditable || condition == CreditType.GENBIKI_GENWATASHI) {
                        context.getStringResource(R.string.market_price_market_order)
                    } else {
                        marketCode.toDouble().formatWithUnit(yobineUnits)
                            .formatSigned() +
                                yen
                    })
                )
            )
            // GENBIKI_GENWATASHI always shows NONE; otherwise a null execution condition throws.
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.text_order_tab_shikkokbn,
                    text = context.getStringResource((if (condition == CreditType.GENBIKI_GENWATASHI) ShikkoKubun.NONE else expiry ?: throw UnexpectedOrderDataException()).textId())
                )
            )
            // GENBIKI_GENWATASHI is always shown as today, whatever time limit is stored.
            add(
                OrderConfirmationRow.TextRow(
                    titleId = R.string.order_time_limit,
                    text = when {
                        condition == CreditType.GENBIKI_GENWATASHI -> context.getStringResource(R.string.order_time_limit_today_label)
                        timeLimit is TimeLimitType.Today -> context.getStringResource(R.string.order_time_limit_today_label)
                        timeLimit is TimeLimitType.Weekend -> context.getStringResource(R.string.order_time_limit_weekend_label)
                        // A selected date is stored as yyyyMMdd and reformatted for display with
                        // the weekday.
                        timeLimit is TimeLimitType.Select -> (timeLimit as TimeLimitType.Select).date.reformatDateTime(
                            "yyyyMMdd",
                            "yyyy年M月d日(E)"
                        )
                        else -> ""
                    }
                )
            )
        }
    }

    fun setOrder(value: TatePositionOrder) {
        order = value
    }

    override fun setPriceStrategy(value: CreditType) {
        setTradeType(value)
    }

    fun setTradeType(value: CreditType) {
        tradeType = value
    }

    fun setMarketValue(value: StockMarket) {
        stockMarket = value
    }

    override fun setPriceMode(value: AccountType?) {
        accountType = value
    }

    override fun setRequest(value: AboveBelowType) {
        orderCondition = value
    }

    override fun setPositionAmount(value: Long) {
        stockAmount = value
    }

    /**
     * Parses the text as the position quantity; text that is not a whole number sets it to 0.
     */
    override fun setStockName(value: String) {
        setPositionAmount(value.toLongOrNull() ?: 0)
    }

    fun setTimeLimitTypeValue(type: TimeLimitType) {
        timeLimitType = type
    }

    fun setShikkoKubun(value: ShikkoKubun?) {
        shikkoKubun = value
    }

    /**
     * Stores the settlement type without the follow-up adjustments that setSettlementType makes.
     */
    override fun setSettlement(value: TradeType) {
        orderType = value
    }

    /**
     * Stores the settlement type and then adjusts the dependent fields; the steps depend on each
     * other, so their order matters.
     */
    override fun setSettlementType(value: TradeType) {
        orderType = value
        // KIFU is cleared for GYAKUSASHI, so createView reports a missing execution condition
        // until a new one is chosen.
        if (value == TradeType.GYAKUSASHI && expiry == ShikkoKubun.KIFU) {
            shikkoKubun = null
        }
        // Runs after the condition may have been cleared, because isValid reads expiry.
        if (isValid()) {
            timeLimitType = TimeLimitType.Today
        }
        // Sets a default direction only when the stop price is empty and nothing is selected yet.
        // It uses the position's side, so a BUY position gets EQUAL_OR_BELOW and a SELL position
        // gets EQUAL_OR_ABOVE.
        if (value == TradeType.GYAKUSASHI && condition == CreditType.TRUST_RETURN && price.isEmpty() && orderCondition == AboveBelowType.NOT_SELECTED) {
            aboveBelowType = if (order.tatePositionActionKey.buySellType == BuySellType.BUY) AboveBelowType.EQUAL_OR_BELOW else AboveBelowType.EQUAL_OR_ABOVE
        }
    }

    override fun setPin(value: String) {
        stopPrice = value
    }

    fun setStopPrice(value: String) {
        setPin(value)
    }

    override fun setMessage(value: String) {
        limitPrice = value
    }

    /**
     * Appends without removing duplicates, so ids added twice are sent twice until reset clears
     * them.
     */
    override fun setErrors(itemIds: List<String>) {
        confirmedAgreementItemIds.addAll(itemIds)
    }

    override var receptionType: RepaymentPeriod?
        get() = repaymentPeriod
        set(value) {
            repaymentPeriod = value
        }

    /**
     * Toggles market-price mode, because isLoading writes isMarketPrice with the negation of its
     * current value.
     */
    override fun clear2() {
        isLoading = !isEditable
        // SASHINARI is cleared once the panel enters market-price mode.
        if (isEditable && expiry == ShikkoKubun.SASHINARI) {
            shikkoKubun = null
        }
        if (isValid()) {
            timeLimitType = TimeLimitType.Today
        }
    }

    /**
     * Applies a price picked elsewhere to this same panel and returns it; it returns null when the
     * side given matches the position's own side.
     */
    override fun withOrder(
            buySellType: BuySellType,
            price: String?,
            buySellUnit: Int,
            priceType: OrderPriceType,
    ): TatePositionFromHistoryOrderPanel? {
        if (order.tatePositionActionKey.buySellType == buySellType) {
            return null
        }
        when (priceType) {
            // A limit-price pick without a price switches to market-price mode, pins the time
            // limit to today and clears SASHINARI; a pick with a price switches to limit mode and
            // stores it.
            OrderPriceType.LimitPrice -> {
                if (price == null) {
                    isLoading = true
                    timeLimitType = TimeLimitType.Today
                    if (expiry == ShikkoKubun.SASHINARI) {
                        shikkoKubun = null
                    }
                } else {
                    isLoading = false
                    setMessage(price)
                }
            }
            // A stop-price pick without a price changes nothing.
            OrderPriceType.StopPrice -> {
                if (price != null) {
                    setPin(price)
                }
            }
            else -> {}
        }

        return this
    }

    /**
     * True when at least one of the two flags is set, matching the two control types listed in
     * yobineUnits.
     */
    override fun isStockAvailable(stockInfo: StockInformationEntity): Boolean {
        return stockInfo.takeOverOldFlag || stockInfo.stabilizationFlag
    }

    /**
     * Joins the code, both flags and a constant false with hyphens; for example, code 1234 with
     * only the first flag set gives "1234-true-false-false".
     */
    override fun getStockLabel(stockInfo: StockInformationEntity) : String {
        return listOf(stockInfo.stockCode, stockInfo.takeOverOldFlag.toString(), stockInfo.stabilizationFlag.toString(), false.toString()).joinToString("-")
    }

    /**
     * Runs the checks in order and returns the first error, or Valid when none fails.
     */
    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult {
        return if (market != StockMarket.TOSHO && market != StockMarket.SOR) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_market))
        } else if (order.getTotalAmount() == 0L) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount))
        } else if (positionAmountValue.rem(
                stockCommonInfo.buySellUnit.toLong()
            ) != 0L
        ) {
            // Reached when the quantity is not a multiple of the trading unit; for example, 250
            // with a unit of 100 leaves 50. A unit of 0 makes rem throw ArithmeticException.
            ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount_unit))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && settlementType == TradeType.GYAKUSASHI && price.isZeroOrNull()) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_stop_price))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && settlementType == TradeType.GYAKUSASHI && orderCondition == AboveBelowType.NOT_SELECTED) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_above_below_type))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && marketCode.isZeroOrNull() && isEditable.not()) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_limit_price))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && expiry == null) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_execution_type))
        } else ValidationResult.Valid
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order that createFromParcel reads them, so both must change
     * together.
     */
    override fun writeToParcel(
            out: Parcel,
            flags: Int,
    ) {
        // The fields declared in the class body are not written; a restored panel derives them
        // again from the order.
        order.writeToParcel(out, flags)
        out.writeString(code)
        out.writeString(title)
        out.writeString(market.name)
        out.writeString(orderType.name)
        out.writeString(tradeType.name)
        out.writeLong(stockAmount)
        out.writeString(stopPrice)
        out.writeString(aboveBelowType.name)
        out.writeString(limitPrice)
        out.writeInt(if (isMarketPrice) 1 else 0)
        // Nullable enums are written as a presence flag (0 or 1) followed by the name only when
        // present.
        if (shikkoKubun == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(shikkoKubun?.name)
        }
        // The time limit is parcelled as its own Parcelable.
        out.writeParcelable(timeLimitType, flags)
        out.writeStringList(confirmedAgreementItemIds)
        if (repaymentPeriod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(repaymentPeriod?.name)
        }
    }

    /**
     * Short wrapper over Context.getString, used for every label in buildConfirmItems.
     */
    private fun Context.getStringResource(@StringRes id: Int) = getString(id)

    /**
     * Serves as the Parcelable creator; the platform locates it by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TatePositionFromHistoryOrderPanel> {
        override fun createFromParcel(parcel: Parcel): TatePositionFromHistoryOrderPanel {
            // Reads in the same order as writeToParcel. The !! on strings and valueOf on enum
            // names throw if the parcel does not match that layout.
            return TatePositionFromHistoryOrderPanel(
                    order = TatePositionOrder.CREATOR.createFromParcel(parcel),
                    code = parcel.readString()!!,
                    title = parcel.readString()!!,
                    stockMarket = StockMarket.valueOf(parcel.readString()!!),
                    orderType = TradeType.valueOf(parcel.readString()!!),
                    tradeType = CreditType.valueOf(parcel.readString()!!),
                    stockAmount = parcel.readLong(),
                    stopPrice = parcel.readString()!!,
                    aboveBelowType = AboveBelowType.valueOf(parcel.readString()!!),
                    limitPrice = parcel.readString()!!,
                    isMarketPrice = parcel.readInt() != 0,
                    shikkoKubun = if (parcel.readInt() == 0) null else ShikkoKubun.valueOf(parcel.readString()!!),
                    timeLimitType = parcel.readParcelable<TimeLimitType>(TatePositionFromHistoryOrderPanel::class.java.classLoader) as TimeLimitType,
                    confirmedAgreementItemIds = parcel.createStringArrayList()!!,
                    repaymentPeriod = if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TatePositionFromHistoryOrderPanel?> {
            return arrayOfNulls(size)
        }
    }
}

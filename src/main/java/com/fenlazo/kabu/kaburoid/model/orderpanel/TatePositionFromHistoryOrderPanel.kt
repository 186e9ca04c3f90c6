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
import trade.codes.CompanyInfo
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.OrderPriceType
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockControlType
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType

internal data class TatePositionFromHistoryOrderPanel(private var order: TatePositionOrder, private val stockCode: String, private val marketCode: String, private var market: StockMarket = StockMarket.UNKNOWN, private var orderType: TradeType = TradeType.NORMAL, private var tradeType: CreditType = CreditType.TRUST_RETURN, private var stockAmount: Long = 0, private var stopPrice: String = "", private var aboveBelowType: AboveBelowType = AboveBelowType.NOT_SELECTED, private var limitPrice: String = "", private var isMarketPrice: Boolean = false, private var shikkoKubun: ShikkoKubun? = ShikkoKubun.NONE, private var timeLimitType: TimeLimitType = TimeLimitType.Today, private var confirmedAgreementItemIds: ArrayList<String> = ArrayList(), private var repaymentPeriod: RepaymentPeriod? = null) :
    OrderPanel, Parcelable {

    private var ready: Boolean = true
    private var accountType: AccountType? = order.tatePositionActionKey.accountType
    // The settlement order goes the opposite way to the position
    private var buySellType: BuySellType = order.tatePositionActionKey.buySellType.reverse()
    private var limitType = order.tatePositionActionKey.limitType

    override fun getMarketType(): String {
        return marketCode
    }

    override fun getProductCode(productEntity: ProductEntity?): String {
        val orderAmount = if (isEditable) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            getMarketCode().toBigDecimalOrNull()
        }
        val order = order.orderInfo
        return if ((isEditable.not() || productEntity?.currentPriceStatus != CompanyInfo.CLOSE) && orderAmount != null && orderAmount != BigDecimal.ZERO && order != null && condition != CreditType.GENBIKI_GENWATASHI) {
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

    override fun getProductName(productEntity: ProductEntity?): String {
        val orderAmount = if (isEditable) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            getMarketCode().toBigDecimalOrNull()
        }
        val stockAmount = BigDecimal.valueOf(order.totalAmount)
        return if (condition != CreditType.GENBIKI_GENWATASHI) {
            if ((isEditable.not() || productEntity?.currentPriceStatus != CompanyInfo.CLOSE) && orderAmount != null && orderAmount != BigDecimal.ZERO && stockAmount != BigDecimal.ZERO) {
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

    override fun reset() {
        confirmedAgreementItemIds.clear()
    }

    override fun submit() {
    }

    override fun isLoading(): Boolean {
        return ready
    }

    // Whether the time limit has to be fixed to today
    override fun isValid(): Boolean {
        return if (settlementType == TradeType.NORMAL && isEditable) {
            true
        } else {
            if (settlementType == TradeType.NORMAL && expiry?.let { it != ShikkoKubun.NONE } == true) {
                true
            } else {
                if (accountType == AccountType.NISA && settlementType == TradeType.GYAKUSASHI && isEditable) {
                    true
                } else {
                    if (panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.SELL && isLoading.not()) {
                        true
                    } else {
                        panelState == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT && type == BuySellType.BUY && isLoading
                    }
                }
            }
        }
    }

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

    override fun getPositionAmountValue(): Long {
        return stockAmount
    }

    override fun getOrderAmounts(): AboveBelowType {
        return aboveBelowType
    }

    override fun getMarket(): StockMarket {
        return market
    }

    override fun getTimeLimit(): TimeLimitType {
        return timeLimitType
    }

    override fun getExpiry(): ShikkoKubun? {
        return shikkoKubun
    }

    override fun getPanelState(): CreditType2 {
        return limitType
    }

    override fun getSettlementType(): TradeType {
        return orderType
    }

    override fun getBuySellType(): AccountType? {
        return accountType
    }

    override fun getCondition(): CreditType {
        return tradeType
    }

    override fun getType(): BuySellType {
        return buySellType
    }

    override fun getMarketCode(): String {
        return limitPrice
    }

    override fun getPrice(): String {
        return stopPrice
    }

    override fun getStockCode(): String {
        return stockCode
    }

    override fun isEditable(): Boolean {
        return isMarketPrice
    }

    override fun getYobineUnits(): List<StockControlType> {
        return listOf(StockControlType.TakeOverOld, StockControlType.Stabilization)
    }

    fun getOrder(): TatePositionOrder {
        return order
    }

    fun getConfirmedAgreementItemIds(): ArrayList<String> {
        return confirmedAgreementItemIds
    }

    fun getRepaymentPeriod(): RepaymentPeriod? {
        return repaymentPeriod
    }

    override fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity): Map<String, String> {
        return buildMap {
            put("pic", pin.urlEncode())
            if (confirmedAgreementItemIds.contains("no5")) {
                put("agreeInsiderOrder", "true")
            }
            confirmedAgreementItemIds.filter { it != "no5" }.forEachIndexed { index, value ->
                put("kakuninKbn[$index]", value)
            }
            putAll(order.toRequestParams())
            put("tht", condition.value.toString())
            if (condition != CreditType.GENBIKI_GENWATASHI) {
                put("sjt", market.value)
                put("tct", settlementType.value)
                put("skt", expiry?.value ?: throw UnexpectedOrderDataException())
                put("dat", timeLimit.code.toString())
                if (timeLimit is TimeLimitType.Select) {
                    put("dad", (timeLimit as TimeLimitType.Select).date)
                } else {
                    put("dad", "")
                }
            } else {
                put("sjt", StockMarket.TOSHO.value)
                put("tct", TradeType.NORMAL.value)
                put("skt", ShikkoKubun.NONE.value)
                put("dat", TimeLimitType.Today.code.toString())
                put("dad", "")
            }
            if (settlementType == TradeType.GYAKUSASHI && condition != CreditType.GENBIKI_GENWATASHI) {
                put("trp", this@TatePositionFromHistoryOrderPanel.price)
                put("trv", orderAmounts.value)
            } else {
                put("trp", "")
                put("trv", AboveBelowType.NOT_SELECTED.value)
            }
            if (isEditable || condition == CreditType.GENBIKI_GENWATASHI) {
                put("snp", "")
                put("nyf", "true")
            } else {
                put("snp", getMarketCode())
                put("nyf", "false")
            }
        }
    }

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
                    labelResId = R.string.name_and_code,
                    valueText = stockNameAndCode
                )
            )
            if (condition != CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        labelResId = R.string.label_market_place,
                        valueText = context.getStringResource((if (isConfirmed) StockMarket.TOSHO else market).titleId())
                    )
                )
            }
            add(
                OrderConfirmationRow.TextRow(
                    labelResId = R.string.text_order_tab_label_byn_kbn,
                    valueText = context.getStringResource(accountType?.textId() ?: throw UnexpectedOrderDataException())
                )
            )
            if (condition == CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        labelResId = R.string.label_execution_condition,
                        valueText = context.getStringResource(R.string.text_execution_condition_market)
                    )
                )
            } else {
                add(
                    OrderConfirmationRow.TextRow(
                        labelResId = R.string.label_execution_condition,
                        valueText = context.getStringResource(settlementType.textId())
                    )
                )
            }
            add(
                OrderConfirmationRow.TatePositionRow(
                    text = type, tradeType = condition, subText = when (panelState) {
                        CreditType2.SYSTEM ->
                            context.getStringResource(R.string.order_type_real_system) +
                                    "（" + context.getStringResource(R.string.order_type_real_others_one_month_label) + "）"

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
            add(
                OrderConfirmationRow.TextRow(
                    labelResId = R.string.hold_amount_label,
                    valueText = (order.totalAmount.toString().formatSigned() + context.getStringResource(R.string.order_confirmation_shares_shares))
                )
            )
            if (settlementType == TradeType.GYAKUSASHI && condition != CreditType.GENBIKI_GENWATASHI) {
                add(
                    OrderConfirmationRow.TextRow(
                        labelResId = R.string.x1_edit_margin_order_price_label,
                        valueText = getPrice().toDouble().formatWithUnit(yobineUnits)
                            .formatSigned() +
                                yen + when (orderAmounts) {
                            AboveBelowType.NOT_SELECTED -> ""
                            AboveBelowType.EQUAL_OR_ABOVE -> context.getStringResource(R.string.price_over)
                            AboveBelowType.EQUAL_OR_BELOW -> context.getStringResource(R.string.price_below)
                        },
                        additionalTextArg = R.color.text_color
                    )
                )
            }
            add(
                OrderConfirmationRow.TextRow(
                    labelResId = R.string.x1_ct_fd_3_price_header_text,
                    valueText = (if (isEditable || condition == CreditType.GENBIKI_GENWATASHI) {
                        context.getStringResource(R.string.market_price_market_order)
                    } else {
                        getMarketCode().toDouble().formatWithUnit(yobineUnits)
                            .formatSigned() +
                                yen
                    })
                )
            )
            add(
                OrderConfirmationRow.TextRow(
                    labelResId = R.string.text_order_tab_shikkokbn,
                    valueText = context.getStringResource((if (condition == CreditType.GENBIKI_GENWATASHI) ShikkoKubun.NONE else expiry ?: throw UnexpectedOrderDataException()).textId())
                )
            )
            add(
                OrderConfirmationRow.TextRow(
                    labelResId = R.string.order_time_limit,
                    valueText = when {
                        condition == CreditType.GENBIKI_GENWATASHI -> context.getStringResource(R.string.order_time_limit_today_label)
                        timeLimit is TimeLimitType.Today -> context.getStringResource(R.string.order_time_limit_today_label)
                        timeLimit is TimeLimitType.Weekend -> context.getStringResource(R.string.order_time_limit_weekend_label)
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

    override fun setBuySellType(value: AccountType) {
    }

    override fun setPriceStrategy(value: CreditType) {
        setTradeType(value)
    }

    fun setTradeType(value: CreditType) {
        tradeType = value
    }

    override fun setMarket(market: StockMarket) {
        setMarketValue(market)
        if (market == StockMarket.SOR) {
            shikkoKubun = ShikkoKubun.NONE
        }
    }

    fun setMarketValue(value: StockMarket) {
        market = value
    }

    override fun setPriceMode(value: AccountType?) {
        accountType = value
    }

    override fun setOrderCondition(value: AboveBelowType) {
        aboveBelowType = value
    }

    override fun setAboveBelowType(value: AboveBelowType) {
        setOrderCondition(value)
    }

    override fun setPositionAmount(value: Long) {
        stockAmount = value
    }

    override fun setStockName(value: String) {
        setPositionAmount(value.toLongOrNull() ?: 0)
    }

    fun setTimeLimitTypeValue(type: TimeLimitType) {
        timeLimitType = type
    }

    fun setShikkoKubun(value: ShikkoKubun?) {
        shikkoKubun = value
    }

    override fun setExpiry(value: ShikkoKubun?) {
        shikkoKubun = value
        if (isValid) {
            timeLimitType = TimeLimitType.Today
        }
    }

    override fun setOrderType(value: TradeType) {
        orderType = value
    }

    override fun setSettlementType(value: TradeType) {
        orderType = value
        if (value == TradeType.GYAKUSASHI && expiry == ShikkoKubun.KIFU) {
            shikkoKubun = null
        }
        if (isValid) {
            timeLimitType = TimeLimitType.Today
        }
        if (value == TradeType.GYAKUSASHI && condition == CreditType.TRUST_RETURN && price.isEmpty() && orderAmounts == AboveBelowType.NOT_SELECTED) {
            aboveBelowType = if (order.tatePositionActionKey.buySellType == BuySellType.BUY) AboveBelowType.EQUAL_OR_BELOW else AboveBelowType.EQUAL_OR_ABOVE
        }
    }

    override fun setLoading(value: Boolean) {
        isMarketPrice = value
    }

    override fun setPin(value: String) {
        stopPrice = value
    }

    override fun setStopPrice(value: String) {
        setPin(value)
    }

    override fun setMessage(value: String) {
        limitPrice = value
    }

    override fun setStockCode(value: String) {
        if (isEditable) {
            setLoading(false)
        } else {
            setMessage(value)
        }
    }

    override fun setErrors(itemIds: List<String>) {
        confirmedAgreementItemIds.addAll(itemIds)
    }

    override fun setReceptionType(value: RepaymentPeriod?) {
        repaymentPeriod = value
    }

    override fun setTimeLimit(value: TimeLimitType) {
        setTimeLimitTypeValue(value)
    }

    override fun clear2() {
        setLoading(!isEditable)
        if (isEditable && expiry == ShikkoKubun.SASHINARI) {
            shikkoKubun = null
        }
        if (isValid) {
            timeLimitType = TimeLimitType.Today
        }
    }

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
            OrderPriceType.LimitPrice -> {
                if (price == null) {
                    setLoading(true)
                    timeLimitType = TimeLimitType.Today
                    if (expiry == ShikkoKubun.SASHINARI) {
                        shikkoKubun = null
                    }
                } else {
                    setLoading(false)
                    setMessage(price)
                }
            }
            OrderPriceType.StopPrice -> {
                if (price != null) {
                    setPin(price)
                }
            }
            else -> {}
        }

        return this
    }

    override fun hasStockControl(stockInfo: StockInformationEntity): Boolean {
        return stockInfo.takeOverOldFlag || stockInfo.stabilizationFlag
    }

    override fun getStockLabel(stockInfo: StockInformationEntity) : String {
        return listOf(stockInfo.stockCode, stockInfo.takeOverOldFlag.toString(), stockInfo.stabilizationFlag.toString(), false.toString()).joinToString("-")
    }

    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult {
        return if (market != StockMarket.TOSHO && market != StockMarket.SOR) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_market))
        } else if (order.totalAmount == 0L) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount))
        } else if (positionAmountValue.rem(
                stockCommonInfo.buySellUnit.toLong()
            ) != 0L
        ) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount_unit))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && settlementType == TradeType.GYAKUSASHI && price.isZeroOrNull()) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_stop_price))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && settlementType == TradeType.GYAKUSASHI && orderAmounts == AboveBelowType.NOT_SELECTED) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_above_below_type))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && getMarketCode().isZeroOrNull() && isEditable.not()) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_limit_price))
        } else if (condition != CreditType.GENBIKI_GENWATASHI && expiry == null) {
            ValidationResult.ValidationError(context.getString(R.string.order_error_execution_type))
        } else ValidationResult.Valid
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
            out: Parcel,
            flags: Int,
    ) {
        order.writeToParcel(out, flags)
        out.writeString(stockCode)
        out.writeString(marketCode)
        out.writeString(market.name)
        out.writeString(orderType.name)
        out.writeString(tradeType.name)
        out.writeLong(stockAmount)
        out.writeString(stopPrice)
        out.writeString(aboveBelowType.name)
        out.writeString(limitPrice)
        out.writeInt(if (isMarketPrice) 1 else 0)
        if (shikkoKubun == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(shikkoKubun?.name)
        }
        out.writeParcelable(timeLimitType, flags)
        out.writeStringList(confirmedAgreementItemIds)
        if (repaymentPeriod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(repaymentPeriod?.name)
        }
    }

    private fun Context.getStringResource(@StringRes id: Int) = getString(id)

    companion object CREATOR : Parcelable.Creator<TatePositionFromHistoryOrderPanel> {
        override fun createFromParcel(parcel: Parcel): TatePositionFromHistoryOrderPanel {
            return TatePositionFromHistoryOrderPanel(
                    order = TatePositionOrder.CREATOR.createFromParcel(parcel),
                    stockCode = parcel.readString()!!,
                    marketCode = parcel.readString()!!,
                    market = StockMarket.valueOf(parcel.readString()!!),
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

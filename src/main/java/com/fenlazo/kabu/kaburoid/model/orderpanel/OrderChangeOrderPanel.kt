/*
 * Holds the state of a change to an existing order, seeded from an OrderHistoryEntity, and turns
 * it into validation results, confirmation rows, valuation and profit strings, and request
 * parameters. Most values are copied from the order at construction, and their OrderPanel setters
 * ignore writes. Only these change: the limit price, stop price, market-price flag, account type,
 * price mode, quantity, above/below condition, time limit, repayment period and confirmed item
 * ids. withOrder and setPriceList fill the prices, createView checks them, and buildConfirmItems
 * and buildParams read them. writeToParcel and CREATOR carry the state across a Parcel in one
 * fixed order.
 */
package com.fenlazo.kabu.kaburoid.model.orderpanel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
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
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.ModifyOrderCostInfoListEntity
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.UnexpectedOrderDataException
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import app.dialogs.OrderConfirmationRow
import app.model.ProductEntity
import app.model.StockCommonInfoEntity
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.isZeroOrNull
import app.util.toTruncatedString
import app.util.urlEncode
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and componentN cover only the constructor parameters.
 * Body state such as accountType, priceMode, quantity, aboveBelowType and timeLimitType is ignored
 * by equality, and copy re-derives it from order (timeLimitType back to None) instead of carrying
 * it over.
 */
data class OrderChangeOrderPanel(
    val order: OrderHistoryEntity,
    private val stockInfoMarketCode: String,
    var costInfo: ModifyOrderCostInfoListEntity? = null,
    private var stopPrice: String = order.gyakusashine,
    private var limitPrice: String = order.sashine,
    private var isMarketPrice: Boolean = order.isMarketPriceOrder,
    val confirmedAgreementItemIds: ArrayList<String> = arrayListOf(),
    private var repaymentPeriod: RepaymentPeriod? = null,
) : Parcelable, OrderPanel {
    override var stockCode: String = order.stockCode
    private val stockMarketCode: String = stockInfoMarketCode
    /**
     * The setter never writes the backing field, so market stays the value taken from order at
     * construction.
     */
    override var market: StockMarket = order.marketThatShouldBeUsedCarefully
        set(market) {
            // do nothing
        }
    private var accountType: AccountType? = order.accountType
    private var priceMode: TradeType = order.orderType //注文条件
    private val tradeType: CreditType = order.tradeType
    private val expiryType: CreditType2 = order.creditType
    private val buySellSide: BuySellType = order.buySellType

    /**
     * Fixed at construction; the isLoading getter returns this, not the market-price flag that its
     * setter writes.
     */
    private val trustReturn = order.tradeType == CreditType.TRUST_RETURN

    /**
     * Genzan orders skip every check in createView, show "--" as valuation, and send no limit
     * price in buildParams.
     */
    private val isGenzan: Boolean
        get() = condition == CreditType.GENBIKI_GENWATASHI

    // 数量
    private var quantity = order.orderAmount.toLong()

    // 逆指値の条件
    private var aboveBelowType = order.gyakusashineCondition.toAboveBelowType()

    // 執行条件
    private val executionCondition: ShikkoKubun? = order.shikkoKubun

    /**
     * Starts as None and changes only through updateTimeLimit, which withOrder and clear2 call;
     * the timeLimit setter discards writes.
     */
    private var timeLimitType: TimeLimitType = TimeLimitType.None

    override val title: String
        get() = stockMarketCode

    /**
     * Reads the limit price. In the market-price state an assignment only clears the flag through
     * isLoading and drops the value, so only a later assignment stores it; otherwise the value
     * goes to limitPrice via setMessage.
     */
    override var marketCode: String
        get() = limitPrice
        set(value) {
            if (isInitialState()) {
                isLoading = false
            } else {
                setMessage(value)
            }
        }

    override val price: String
        get() = stopPrice

    override val isEditable: Boolean
        get() = isMarketPrice

    private fun getStringRes(context: Context, resId: Int) =
        context.getString(resId)

    // 注文の指値、逆指値、注文価格の順に空でない値を使う
    private fun initialLimitPrice(): String =
        if (order.sashine.isNotEmpty()) {
            order.sashine
        } else if (order.gyakusashine.isNotEmpty()) {
            order.gyakusashine
        } else {
            // If all three are empty the result is empty, and setPriceList then stores an empty
            // price.
            order.currentPrice
        }

    /**
     * Profit estimate. The price source depends on state: in the market-price state it is the
     * product's current price for NORMAL and the stop price otherwise; outside that state it is
     * the limit price. Since && binds tighter than ||, "--" is returned when the state is
     * market-price with the market closed, or when the price is missing or equals BigDecimal.ZERO.
     */
    override fun getProductCode(productEntity: ProductEntity?): String {
        // 評価損益＝（直近同値 or 指値 or 逆指）－（現引受値）
        val executePrice: BigDecimal? = if (isInitialState()) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            marketCode.toBigDecimalOrNull()
        }
        if (isInitialState() && productEntity?.currentPriceStatus == TradingStatus.CLOSE || executePrice == null || executePrice == BigDecimal.ZERO) {
            return "--"
        }
        val orderCount: BigDecimal = BigDecimal(order.notRentariaAmount)
        return when (order.tradeType) {
            // A buy, or no unexecuted quantity, gives "--". Otherwise the result is (price − first
            // cost entry's rentariaPrice) × unexecuted count, e.g. (1000 − 950) × 100 = 5000.
            // Without costInfo the result is "0".
            CreditType.ACTUALS -> {
                if (type == BuySellType.BUY || orderCount == BigDecimal.ZERO) "--"
                else costInfo?.let { info ->
                    val profit = executePrice.subtract(BigDecimal(info.modifyOrderCostInfoList[0].rentariaPrice))
                        .multiply(orderCount)
                    profit.toTruncatedString()
                } ?: "0"
            }
            CreditType.TRUST_RETURN -> {
                // Sums calculateProfit of every cost entry at the same price and side. An
                // ArithmeticException from any entry turns the whole result into "--", and missing
                // costInfo gives "0".
                costInfo?.let { info ->
                    try {
                        // 各案件の評価損益の合計　
                        var totalProfit = BigDecimal.valueOf(0L)
                        info.modifyOrderCostInfoList.forEach { entity ->
                            totalProfit =
                                totalProfit.add(entity.calculateProfit(executePrice, order.buySellType))
                        }
                        totalProfit.toTruncatedString()
                    } catch (e: ArithmeticException) {
                        "--"
                    }
                } ?: "0"
            }
            else -> "--"
        }
    }

    /**
     * Valuation is the unexecuted count × the same price source as getProductCode, e.g. 100 × 1000
     * = 100000. Genzan, a zero count, and the same closed, missing or zero price cases return
     * "--".
     */
    override fun getProductName(productEntity: ProductEntity?): String {
        // 評価額＝（直近同値 or 注文 or 逆指）＊（未約定数量）
        val executePrice: BigDecimal? = if (isInitialState()) {
            if (settlementType == TradeType.NORMAL) {
                productEntity?.currentPrice?.let { BigDecimal(it.price.toString()) }
            } else {
                price.toBigDecimalOrNull()
            }
        } else {
            marketCode.toBigDecimalOrNull()
        }
        val orderCount: BigDecimal = BigDecimal(order.notRentariaAmount)
        if (isGenzan || isInitialState() && productEntity?.currentPriceStatus == TradingStatus.CLOSE || executePrice == null || executePrice == BigDecimal.ZERO || orderCount == BigDecimal.ZERO) {
            return "--"
        }

        return orderCount.multiply(executePrice).toTruncatedString()
    }

    /**
     * condition, type, expiry and panelState all read values fixed from order; their setters
     * discard writes.
     */
    override var condition: CreditType
        get() = tradeType
        set(value) {}

    override var type: BuySellType
        get() = buySellSide
        set(type) {
            // do nothing
        }

    override var expiry: ShikkoKubun?
        get() = executionCondition
        set(type) {
            // do nothing
        }

    override var panelState: CreditType2
        get() = expiryType
        set(value) {
            // do nothing
        }

    /**
     * Getter and setter touch different state. Reading tells whether the order is TRUST_RETURN,
     * while writing sets the market-price flag used by isInitialState, isEditable and marketCode.
     * Assigning x and then reading isLoading does not return x.
     */
    override var isLoading: Boolean
        get() = trustReturn
        set(isLoading) {
            isMarketPrice = isLoading
        }

    fun updateTimeLimit(timeLimitType: TimeLimitType) {
        this.timeLimitType = timeLimitType
    }

    override var timeLimit: TimeLimitType
        get() = timeLimitType
        set(value) {
            // do nothing
        }

    override fun setStockName(stockName: String) {
        // do nothing
    }

    override var buySellType: AccountType?
        get() = accountType
        set(type) {
            // do nothing
        }

    override fun setSettlementType(type: TradeType) {
        // do nothing
    }

    override fun setRequest(value: AboveBelowType) {
        // do nothing
    }

    fun isNewOrder(): Boolean = false

    /**
     * Checks run in order and the first failure is returned. A GYAKUSASHI order needs a non-zero
     * stop price, a limit price is required outside the market-price state, and an execution
     * condition must be present. Genzan orders pass all three.
     */
    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult {
        if (!isGenzan && settlementType == TradeType.GYAKUSASHI && price.isZeroOrNull()) {
            return ValidationResult.ValidationError(context.getString(R.string.order_error_stop_price))
        }
        if (!isGenzan && marketCode.isZeroOrNull() && !isInitialState()) {
            return ValidationResult.ValidationError(context.getString(R.string.order_error_limit_price))
        }
        if (!isGenzan && expiry == null) {
            return ValidationResult.ValidationError(context.getString(R.string.order_error_execution_type))
        }
        return ValidationResult.Valid
    }

    /**
     * 注文確認パネルに表示する情報
     */
    @Throws(UnexpectedOrderDataException::class)
    override fun buildConfirmItems(
        context: Context,
        stockNameAndCode: String,
        yobineUnits: List<YobineUnit>?,
        yen: String,
    ): List<OrderConfirmationRow> {
        // Rows are added in display order. A null account type, or a null execution condition on a
        // non-genzan order, aborts the build with UnexpectedOrderDataException.
        return buildList {
            add(OrderConfirmationRow.TextRow(R.string.stock, stockNameAndCode))
            add(OrderConfirmationRow.TextRow(R.string.exchange, getStringRes(context, market.titleId())))
            val accountType = buySellType ?: throw UnexpectedOrderDataException()
            add(OrderConfirmationRow.TextRow(R.string.orderCondition, getStringRes(context, accountType.textId())))
            if (isGenzan) {
                val sellLabel = getStringRes(context, R.string.genzan_sell)
                add(OrderConfirmationRow.TextRow(R.string.tradeType, sellLabel))
            } else {
                add(OrderConfirmationRow.TextRow(R.string.tradeType, getStringRes(context, settlementType.textId())))
            }
            // ACTUALS and SYSTEM get fixed labels. NO_LIMIT appends "special" or "not limited" in
            // brackets, and any other value gives an empty label.
            val tradeTypeLabelStr: String = when (panelState) {
                CreditType2.ACTUALS -> getStringRes(context, R.string.order_collect)
                CreditType2.SYSTEM -> getStringRes(context, R.string.order_sys) + "（${getStringRes(context, R.string.system)}）"
                CreditType2.NO_LIMIT -> {
                    // Reads the repayment period from order, not from receptionType. Because
                    // isLoading reads trustReturn here, "special" is chosen for a SHORT period on
                    // a non-TRUST_RETURN sell or on a TRUST_RETURN buy.
                    val isShort = order.repaymentPeriod == RepaymentPeriod.SHORT
                    getStringRes(context, R.string.order_time_not_limited) + "（" + when {
                        type == BuySellType.SELL && !isLoading && isShort -> {
                            getStringRes(context, R.string.special)
                        }
                        type == BuySellType.BUY && isLoading && isShort -> {
                            getStringRes(context, R.string.special)
                        }

                        else -> {
                            getStringRes(context, R.string.not_limited)
                        }
                    } + "）"
                }
                else -> ""
            }
            add(OrderConfirmationRow.TextRow(R.string.panel_order_detail_trade_type_title, tradeTypeLabelStr))

            add(OrderConfirmationRow.BuySellRow(type, ""))

            val count = getStringRes(context, R.string.stock_unit)
            // Shows the order's unexecuted amount, not the quantity set through setPositionAmount.
            val countLabelStr = "${order.notRentariaAmount.formatSigned()}$count"
            add(OrderConfirmationRow.TextRow(R.string.count, countLabelStr))

            if (settlementType == TradeType.GYAKUSASHI && !isGenzan) {
                // The above/below condition adds a suffix after the price; NOT_SELECTED adds
                // nothing.
                val rentariaJokenStr = orderCondition.let {
                    when (it) {
                        AboveBelowType.EQUAL_OR_ABOVE -> getStringRes(context, R.string.abovePrice)
                        AboveBelowType.EQUAL_OR_BELOW -> getStringRes(context, R.string.belowPrice)
                        AboveBelowType.NOT_SELECTED -> ""
                    }
                }
                // The pin is gray once the stop has fired and red otherwise.
                val pinColor = if (order.isFired) R.color.gray else R.color.red
                val priceLabelStr = price.toDouble().formatWithUnit(yobineUnits).formatSigned()+yen+ rentariaJokenStr
                add(OrderConfirmationRow.TextRow(R.string.order_gyakusashi, priceLabelStr, pinColor))
            }
            val middlePriceLabelStr = if (isInitialState() || isGenzan) {
                getStringRes(context, R.string.auto_by_system)
            } else {
                marketCode.toDouble().formatWithUnit(yobineUnits).formatSigned()+yen
            }
            add(OrderConfirmationRow.TextRow(R.string.middle_price, middlePriceLabelStr))
            // Built here but added as the last row, after the execution-condition row.
            val timeLimitLabelStr = if (isGenzan) {
                getStringRes(context, R.string.excite_at_any_time)
            } else {
                "${order.limitTime}${getStringRes(context, R.string.until_the_end_of_today)}"
            }
            // Genzan always uses ShikkoKubun.NONE; for other orders a null expiry throws.
            val shikkoKubunType = if (isGenzan) ShikkoKubun.NONE else expiry ?: throw UnexpectedOrderDataException()
            add(OrderConfirmationRow.TextRow(R.string.trigger_time_limit, getStringRes(context, shikkoKubunType.textId())))
            add(OrderConfirmationRow.TextRow(R.string.time_limit, timeLimitLabelStr))
        }
    }

    /**
     * 数量
     */
    override val positionAmountValue: Long
        get() = quantity

    override fun setPositionAmount(amount: Long) {
        quantity = amount
    }

    override var orderCondition: AboveBelowType
        get() = aboveBelowType
        set(defaultValue) {
            aboveBelowType = defaultValue
        }

    override val settlementType: TradeType
        get() = priceMode

    /**
     * priceMode is what settlementType returns. It decides the GYAKUSASHI handling in createView,
     * setPriceList, buildConfirmItems and buildParams.
     */
    override fun setSettlement(type: TradeType) {
        priceMode = type
    }

    /**
     * The isLoading setter writes the market-price flag, so each call flips it: true becomes false
     * and false becomes true. isValid always returns true, so the time limit is then always set to
     * Today.
     */
    override fun clear2() {
        isLoading = isInitialState().not()
        if (isValid()) {
            updateTimeLimit(TimeLimitType.Today)
        }
    }

    /**
     * Fills only prices that are still empty. The limit price is filled first, so outside the
     * market-price state the filter below compares against a stored value rather than an empty
     * string.
     */
    override fun setPriceList(originalLimitPrice: String, priceCandidates: List<Double>) {
        if (!isInitialState() && marketCode.isEmpty()) { // 通常時
            setMessage(initialLimitPrice())
        }
        if (settlementType == TradeType.GYAKUSASHI && price.isEmpty()) { // 逆指値
            // In the market-price state the stop price takes initialLimitPrice instead of a
            // candidate.
            val newPin = if (isInitialState()) {
                initialLimitPrice()
            } else {
                // Keeps candidates at or below the limit for a buy, and at or above it for a sell,
                // then takes the element at index size/2. Example: limit 1000, candidates [990,
                // 995, 1000, 1005], a buy keeps three, and index 1 gives "995.0". With no match
                // the limit price itself is used.
                priceCandidates.filter {
                    if (type == BuySellType.BUY) {
                        it <= marketCode.toDouble()
                    } else {
                        it >= marketCode.toDouble()
                    }
                }.let {
                    if (it.isEmpty()) {
                        marketCode
                    } else {
                        it[it.size / 2].toString()
                    }
                }
            }
            setPin(newPin)
        }
    }

    /**
     * True when any relevant control flag is set. The short-control flag counts only for a
     * TRUST_NEW sell, matching yobineUnits and getStockLabel.
     */
    override fun isStockAvailable(stockInfo: StockInformationEntity): Boolean =
        if (condition == CreditType.TRUST_NEW && type == BuySellType.SELL) {
            stockInfo.let { it.takeOverOldFlag || it.stabilizationFlag || it.shortControlFlag }
        } else {
            stockInfo.let { it.takeOverOldFlag || it.stabilizationFlag }
        }

    override val yobineUnits: List<StockControlType> get() {
        // 信用新規の売りのときだけShortControlを含める
        return if (condition == CreditType.TRUST_NEW && type == BuySellType.SELL) {
            listOf(
                StockControlType.TakeOverOld,
                StockControlType.Stabilization,
                StockControlType.ShortControl
            )
        } else {
            listOf(
                StockControlType.TakeOverOld,
                StockControlType.Stabilization
            )
        }
    }

    /**
     * Joins the stock code and three flags with "-", e.g. "<code>-true-false-false". Outside a
     * TRUST_NEW sell, the last slot is always the literal "false".
     */
    override fun getStockLabel(stockInfo: StockInformationEntity): String =
        if (condition == CreditType.TRUST_NEW && type == BuySellType.SELL) {
            stockInfo.let {
                listOf(
                    it.stockCode,
                    it.takeOverOldFlag.toString(),
                    it.stabilizationFlag.toString(),
                    it.shortControlFlag.toString()
                ).joinToString("-")
            }
        } else {
            stockInfo.let {
                listOf(
                    it.stockCode,
                    it.takeOverOldFlag.toString(),
                    it.stabilizationFlag.toString(),
                    "false"
                ).joinToString("-")
            }
        }

    /**
     * Appends without removing duplicates. Ids stay until reset and are sent by buildParams.
     */
    override fun setErrors(itemIds: List<String>) {
        confirmedAgreementItemIds.addAll(itemIds)
    }

    /**
     * Stores the limit price that marketCode returns; setPin below stores the stop price that
     * price returns.
     */
    override fun setMessage(defaultPrice: String) {
        limitPrice = defaultPrice
    }

    override fun setPin(price: String) {
        stopPrice = price
    }

    fun setStopPrice(value: String) {
        setPin(value)
    }

    /**
     * True means no limit price is in effect; buildConfirmItems and buildParams then show and send
     * the price as system-decided.
     */
    fun isInitialState(): Boolean {
        return isMarketPrice
    }

    /**
     * Sets the account type that buySellType returns, which buildConfirmItems requires to be
     * non-null.
     */
    override fun setPriceMode(mode: AccountType?) {
        accountType = mode
    }

    override fun setPriceStrategy(strategy: CreditType) {
        // do nothing
    }

    /**
     * Reads and writes repaymentPeriod, which writeToParcel carries but the confirmation rows do
     * not read.
     */
    override var receptionType: RepaymentPeriod?
        get() = repaymentPeriod
        set(expiryType) {
            repaymentPeriod = expiryType
        }

    /**
     * Mutates this instance and returns it, or returns null when the side differs from the order.
     * A LimitPrice with no price switches to market price and sets the time limit to Today, while
     * a given limit price leaves that state and stores the price. StopPrice stores a non-null
     * price, and other types change nothing.
     */
    override fun withOrder(
        buySellType: BuySellType,
        price: String?,
        buySellUnit: Int,
        priceType: OrderPriceType,
    ): OrderChangeOrderPanel? {
        if (order.buySellType != buySellType) {
            return null
        }
        when (priceType) {
            OrderPriceType.LimitPrice -> {
                if (price == null) {
                    isLoading = true // 成行
                    updateTimeLimit(TimeLimitType.Today)
                } else {
                    isLoading = false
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

    override fun isValid(): Boolean {
        return true
    }

    override fun isConfirmed(): Boolean = false

    /**
     * The agreement id "no5" becomes agreeInsiderOrder=true. The other ids are numbered from 0
     * after filtering, so ["no1","no5","no3"] gives kakuninKbn[0]=no1 and kakuninKbn[1]=no3.
     */
    override fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity): Map<String, String> = buildMap {
        put("pic", pin.urlEncode())
        if (confirmedAgreementItemIds.contains("no5")) {
            put("agreeInsiderOrder", "true")
        }
        confirmedAgreementItemIds.filter { confirmedAgreementItemId ->
            confirmedAgreementItemId != "no5"
        }.forEachIndexed { i, s ->
            put("kakuninKbn[${i}]", s)
        }
        put("cmk", order.orderNumber)
        // The stop price is sent only for a GYAKUSASHI order that has not fired; otherwise trp is
        // blank.
        if (settlementType == TradeType.GYAKUSASHI && !order.isFired) {
            put("trp", price)
        } else {
            put("trp", "")
        }
        // The market-price and genzan cases send a blank snp with nyf "true"; otherwise the limit
        // price is sent with nyf "false".
        if (isInitialState() || isGenzan) {
            put("snp", "")
            put("nyf", "true")
        } else {
            put("snp", marketCode)
            put("nyf", "false")
        }
    }

    override fun submit() {}

    /**
     * Clears only the agreement ids; prices and flags keep their values.
     */
    override fun reset() {
        confirmedAgreementItemIds.clear()
    }

    /**
     * The write order must match createFromParcel exactly: constructor values first, then the body
     * fields read in its apply block. costInfo and repaymentPeriod are preceded by a 0/1 presence
     * int, and accountType is written as a string that may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order.writeToParcel(parcel, flags)
        parcel.writeString(stockInfoMarketCode)
        if (costInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            costInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(stopPrice)
        parcel.writeString(limitPrice)
        parcel.writeInt(if (isMarketPrice) 1 else 0)
        parcel.writeStringList(confirmedAgreementItemIds)
        if (this.repaymentPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.repaymentPeriod?.name)
        }
        parcel.writeString(accountType?.name)
        parcel.writeString(priceMode.name)
        parcel.writeLong(quantity)
        parcel.writeString(aboveBelowType.name)
        parcel.writeParcelable(timeLimitType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Constructor values are read in write order. Values derived from order, such as stockCode,
     * market and tradeType, are rebuilt from the restored order rather than read.
     */
    companion object CREATOR : Parcelable.Creator<OrderChangeOrderPanel> {
        override fun createFromParcel(parcel: Parcel): OrderChangeOrderPanel {
            return OrderChangeOrderPanel(
                OrderHistoryEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ModifyOrderCostInfoListEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!)
            ).apply {
                // Restores the body state in the order it was written; each !! throws if a
                // required string is missing.
                accountType = parcel.readString()?.let { AccountType.valueOf(it) }
                priceMode = TradeType.valueOf(parcel.readString()!!)
                quantity = parcel.readLong()
                aboveBelowType = AboveBelowType.valueOf(parcel.readString()!!)
                timeLimitType = parcel.readParcelable(TimeLimitType::class.java.classLoader)!!
            }
        }

        override fun newArray(size: Int): Array<OrderChangeOrderPanel?> {
            return arrayOfNulls(size)
        }
    }
}

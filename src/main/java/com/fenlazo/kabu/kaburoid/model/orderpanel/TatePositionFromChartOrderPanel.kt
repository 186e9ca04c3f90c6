/*
 * Holds the editable state of an order placed against an existing tate position from the chart,
 * and turns that state into validation results, request parameters, an estimated amount and
 * confirmation-dialog rows. The constructor seeds the mutable input fields, and init copies the
 * stock code, market label, credit type and account type from the position, taking the side from
 * reverse() on the position's side. The OrderPanel properties map onto these private fields, and
 * several setters also adjust the execution condition or reset the time limit to Today whenever
 * isValid() holds. The usual order of use is: fill in inputs, run createView to validate, then
 * build the confirmation rows and the request map. Parcelable writes and reads the input fields in
 * one fixed order.
 */
package com.fenlazo.kabu.kaburoid.model.orderpanel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity
import com.fenlazo.kabu.kaburoid.model.UnexpectedOrderDataException
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.YobineUnit
import app.dialogs.OrderConfirmationRow
import app.model.ProductEntity
import app.model.StockCommonInfoEntity
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.isZeroOrNull
import app.util.reformatDateTime
import app.util.toTruncatedString
import app.util.urlEncode
import java.math.BigDecimal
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

/**
 * Defaults describe a normal limit order with zero shares, empty prices, execution condition NONE
 * and a Today time limit. confirmedAgreementItemIds is one list instance that reset, setErrors,
 * buildParams, equals and the parcel code all share.
 */
class TatePositionFromChartOrderPanel(
    val position: StockTatePositionSummaryEntity,
    market: StockMarket = StockMarket.UNKNOWN,
    private var orderType: TradeType = TradeType.NORMAL,
    private var stockAmount: Long = 0L,
    private var stopPrice: String = "",
    private var aboveBelowType: AboveBelowType = AboveBelowType.NOT_SELECTED,
    private var limitPrice: String = "",
    private var isMarketPrice: Boolean = false,
    private var shikkoKubun: ShikkoKubun? = ShikkoKubun.NONE,
    private var timeLimitType: TimeLimitType = TimeLimitType.Today,
    private val confirmedAgreementItemIds: ArrayList<String> = arrayListOf(),
    private var repaymentPeriod: RepaymentPeriod? = null
) : Parcelable, OrderPanel {

    /**
     * Backs the overriding market property. The constructor's market value is only the starting
     * point; method bodies read market through that property, so they see every later update.
     */
    private var stockMarket: StockMarket = market

    /**
     * Returns the side fixed in init. Assignments are ignored, so the side always follows the
     * position.
     */
    override var type: BuySellType
        get() = orderBuySellType
        set(value) {

        }

    /**
     * The position's market label, captured once in init.
     */
    override val title: String
        get() = marketValue

    override var stockCode: String
        get() = code
        set(value) { code = value }

    override var condition: CreditType
        get() = priceStrategy
        set(value) { priceStrategy = value }

    /**
     * Reads accountType. Assigning here has no effect; setPriceMode is the only way to change it
     * after init.
     */
    override var buySellType: AccountType?
        get() = accountType
        set(value) {

        }

    /**
     * The same two control types are returned for every stock.
     */
    override val yobineUnits: List<StockControlType>
        get() =
            listOf(
                StockControlType.TakeOverOld,
                StockControlType.Stabilization
            )

    /**
     * The stop (trigger) price text. createView and buildParams only use it for GYAKUSASHI orders.
     */
    override val price: String
        get() = stopPrice

    override var orderCondition: AboveBelowType
        get() = aboveBelowType
        set(value) {
            aboveBelowType = value
        }

    /**
     * Exposes limitPrice. In market-price mode an assignment only leaves that mode and does not
     * store the value. In limit mode it stores the value as the limit price. Entering a limit
     * price from market mode therefore takes two assignments.
     */
    override var marketCode: String
        get() = limitPrice
        set(value) {
            if (isEditable) {
                setMarketPrice(false)
            } else {
                setMessage(value)
            }
        }

    /**
     * True when the market-price (成行) mode is on. createView, buildParams and getProductName all
     * branch on it in that sense.
     */
    override val isEditable: Boolean
        get() = isMarketPrice

    override val settlementType: TradeType
        get() = orderType

    /**
     * Stores the condition, then resets the time limit to Today if isValid() holds. For example,
     * on a NORMAL order, setting KIFU makes isValid() true, so the limit becomes Today.
     */
    override var expiry: ShikkoKubun?
        get() = shikkoKubun
        set(value) {
            updateShikkoKubun(value)
            if (isValid()) {
                updateTimeLimit(TimeLimitType.Today)
            }
        }

    override var timeLimit: TimeLimitType
        get() = timeLimitType
        set(value) {
            updateTimeLimit(value)
        }

    override val positionAmountValue: Long
        get() = stockAmount

    /**
     * Taken from the position's credit type in init. Assignments are ignored.
     */
    override var panelState: CreditType2
        get() = panelStateValue
        set(value) {

        }

    /**
     * Only an SOR, NORMAL order with a time limit other than Today qualifies. buildConfirmItems
     * then shows TOSHO as the market.
     */
    override fun isConfirmed(): Boolean =
        market == StockMarket.SOR && settlementType == TradeType.NORMAL && timeLimit != TimeLimitType.Today

    /**
     * Never reassigned in this class, so isLoading always reads true.
     */
    private var isRepayment: Boolean = true

    private var code: String
    private val marketValue: String
    private var panelStateValue: CreditType2
    private var priceStrategy: CreditType
    private val orderBuySellType: BuySellType
    private var accountType : AccountType? = null

    /**
     * Runs after the constructor's property initializers. priceStrategy always starts at
     * TRUST_RETURN, whatever the position holds.
     */
    init {
        code = position.stockCode
        marketValue = position.marketValue
        panelStateValue = position.creditType
        priceStrategy = CreditType.TRUST_RETURN
        orderBuySellType = position.buySellType.reverse()
        accountType = position.accountType
    }

    private fun getStringRes(context: Context, id: Int) = context.getString(id)
    override fun setRequest(value: AboveBelowType) {
        orderCondition = value
    }

    /**
     * Returns an empty string for any product, including null.
     */
    override fun getProductCode(productEntity: ProductEntity?) : String{
        return ""
    }

    /**
     * Checks run in a fixed order and the first failure is returned. Example: market TOSHO, 150
     * shares, unit 100 gives 150 % 100 = 50, so the unit error is returned even if later fields
     * are also missing.
     */
    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult {
        // 市場のチェック
        if(market != StockMarket.TOSHO && market != StockMarket.SOR){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_market))
        }

        // 株数の空チェック
        if(positionAmountValue == 0L){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount))
        }

        // 単元株数のチェック 株数
        if(positionAmountValue % stockCommonInfo.buySellUnit.toLong() != 0L){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_stock_amount_unit))
        }

        // 逆指値価格のチェック
        if(settlementType == TradeType.GYAKUSASHI && price.isZeroOrNull()){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_stop_price))
        }

        // 逆指値以上以下のチェック
        if(settlementType == TradeType.GYAKUSASHI && orderCondition == AboveBelowType.NOT_SELECTED){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_above_below_type))
        }

        // 指値のチェック
        if(marketCode.isZeroOrNull() && !isEditable){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_limit_price))
        }

        // 執行条件のチェック
        if(expiry == null){
            return ValidationResult.ValidationError(context.getString(R.string.order_error_execution_type))
        }

        return ValidationResult.Valid
    }

    /**
     * Builds the order request. The PIN is URL-encoded, and every other value is put in as it
     * stands.
     */
    override fun buildParams(
        pin: String,
        stockCommonInfo: StockCommonInfoEntity
    ): Map<String, String> {
        val params = mutableMapOf<String, String>()
        params["pic"] = pin.urlEncode()
        // The agreement id "no5" becomes its own flag and is dropped from the indexed list.
        // Example: ids [no1, no5, no3] give agreeInsiderOrder=true, kakuninKbn[0]=no1 and
        // kakuninKbn[1]=no3.
        if (confirmedItemIds().contains("no5")){
            params["agreeInsiderOrder"] = "true"
        }

        confirmedItemIds()
            .filter { it != "no5" }
            .forEachIndexed { index, itemId ->
                params["kakuninKbn[$index]"] = itemId
            }

        params["skc"] = stockCode
        params["sjt"] = market.value
        // A null account type is sent as the text "null", because toString is called on the
        // nullable value.
        params["kzt"] = buySellType?.value.toString()
        params["tht"] = condition.value.toString()
        params["syt"] = panelState.value.toString()
        params["bbt"] = type.value.toString()
        params["thn"] = positionAmountValue.toString()

        params["rpk"] = stockCommonInfo.paymentType
        params["std"] = stockCommonInfo.paymentNumberDay

        params["tct"] = settlementType.value

        // Throws UnexpectedOrderDataException when the execution condition or its value is null.
        // If createView runs first, it reports a null condition as a validation error instead.
        val tempShikkoKubun = expiry ?: throw UnexpectedOrderDataException()
        params["skt"] = tempShikkoKubun.value ?: throw UnexpectedOrderDataException()

        // The date parameter is filled only for a Select time limit. Every other limit sends an
        // empty string.
        params["dat"] = timeLimit.code.toString()
        val tempTimeLimit = timeLimit
        if(tempTimeLimit is TimeLimitType.Select){
            params["dad"] = tempTimeLimit.date
        }else{
            params["dad"] = ""
        }

        // The stop price and direction are sent only for GYAKUSASHI. Other order types send a
        // blank price and NOT_SELECTED's value.
        if(settlementType == TradeType.GYAKUSASHI) {
            params["trp"] = price
            params["trv"] = orderCondition.value
        }else {
            params["trp"] = ""
            params["trv"] = AboveBelowType.NOT_SELECTED.value
        }

        // Market-price orders send a blank limit price with nyf=true. Limit orders send the limit
        // price with nyf=false.
        if(isEditable) {
            params["snp"] = ""
            params["nyf"] = "true"
        }else {
            params["snp"] = marketCode
            params["nyf"] = "false"
        }

        return params
    }

    /**
     * Returns the estimated amount as text: share count times the chosen price, passed to
     * toTruncatedString. Market-price NORMAL orders use the product's current price, other
     * market-price orders use the stop price, and limit orders use the limit price. Example: 200
     * shares at a limit of 1500 gives 300000.
     */
    override fun getProductName(productEntity: ProductEntity?): String {
        val selectedPrice = when {
            isEditable && settlementType == TradeType.NORMAL -> {
                productEntity?.currentPrice?.price?.toBigDecimal()
            }
            isEditable -> {
                price.toBigDecimalOrNull()
            }
            else -> {
                marketCode.toBigDecimalOrNull()
            }
        }

        val numberOfShares = positionAmountValue.toBigDecimal()

        // Returns "--" for market-price mode when trading status is CLOSE, and also when the price
        // is missing or zero or the share count is zero.
        val price = if (isEditable &&
            productEntity?.currentPriceStatus == TradingStatus.CLOSE
        ) {
            "--"
        } else if (
            selectedPrice == null ||
            selectedPrice == BigDecimal.ZERO ||
            numberOfShares == BigDecimal.ZERO
        ) {
            "--"
        } else {
            val value = numberOfShares.multiply(selectedPrice)
            value.toTruncatedString()
        }

        return price
    }

    /**
     * In limit mode with an empty limit price, the position's average price is used as the limit.
     */
    override fun setPriceList(originalLimitPrice: String, priceCandidates: List<Double>) {
        if (!isEditable && marketCode.isEmpty()) {
            setMessage(position.averageTatePrice)
        }

        // 逆指値が未入力の場合
        if (settlementType == TradeType.GYAKUSASHI && price.isEmpty()) {
            // The stop price is picked by position in the filtered candidates, so the result
            // depends on the order the candidates arrive in. Example: candidates [100, 101, 102,
            // 103], limit 102, BUY: the filter keeps [100, 101, 102], index 3 / 2 = 1, so the stop
            // becomes "101.0".
            val logicPrice = if (isEditable) {
                // 成行の場合
                position.averageTatePrice
            } else if (type == BuySellType.BUY) {
                // 買いの場合は指値以下の候補の中央の値
                val lowerPinList = priceCandidates.filter { it <= marketCode.toDouble() }
                if (lowerPinList.isEmpty()) marketCode else lowerPinList[lowerPinList.size / 2].toString()
            } else {
                // 売りの場合は指値以上の候補の中央の値
                val higherPinList = priceCandidates.filter { it >= marketCode.toDouble() }
                if (higherPinList.isEmpty()) marketCode else higherPinList[higherPinList.size / 2].toString()
            }
            setPin(logicPrice)
        }
    }

    /**
     * Joins the stock code, the two flags and a literal "false" with hyphens. Example:
     * "1234-true-false-false".
     */
    override fun getStockLabel(stockInfo: StockInformationEntity): String {
        return listOf(
            stockInfo.stockCode,
            stockInfo.takeOverOldFlag.toString(),
            stockInfo.stabilizationFlag.toString(),
            "false"
        ).joinToString("-")
    }
    /**
     * Has no effect. The condition setter is what changes priceStrategy.
     */
    override fun setPriceStrategy(value: CreditType) {

    }
    /**
     * The only path that changes accountType after init.
     */
    override fun setPriceMode(value: AccountType?) {
        this.accountType = value
    }
    override fun setPin(pin: String) {
        stopPrice = pin
    }

    fun inputStopPrice(value: String) {
        setPin(value)
    }

    fun setMarketPrice(value: Boolean) {
        isMarketPrice = value
    }

    /**
     * Toggles between market and limit mode. Switching to market mode clears SASHINARI. Example: a
     * limit NORMAL order switched to market makes isValid() true, so the time limit returns to
     * Today.
     */
    override fun clear2() {
        setMarketPrice(!isEditable)
        // 成行に切り替えた場合、SASHINARI の執行条件は解除する
        if (isEditable && expiry == ShikkoKubun.SASHINARI) {
            updateShikkoKubun(null)
        }
        if (isValid()) {
            updateTimeLimit(TimeLimitType.Today)
        }
    }

    override fun setSettlement(value: TradeType) {
        orderType = value
    }

    /**
     * The time limit is reset after the execution condition is adjusted, so isValid() sees the
     * cleared condition.
     */
    override fun setSettlementType(value: TradeType) {
        setSettlement(value)
        // 逆指値で執行条件が KIFU の場合は執行条件を解除する
        if (value == TradeType.GYAKUSASHI) {
            if (expiry == ShikkoKubun.KIFU) {
                updateShikkoKubun(null)
            }
        }
        // 条件に該当する場合は期限を本日中に戻す
        if (isValid()) {
            updateTimeLimit(TimeLimitType.Today)
        }
    }
    /**
     * Parses the text as a share count. Non-numeric text gives 0, which createView rejects.
     */
    override fun setStockName(value: String) {
        setPositionAmount(value.toLongOrNull() ?: 0)
    }
    override var receptionType: RepaymentPeriod?
        get() = repaymentPeriod
        set(value) {
        repaymentPeriod = value
    }
    override fun isStockAvailable(stockInfo: StockInformationEntity): Boolean {
        return stockInfo.takeOverOldFlag || stockInfo.stabilizationFlag
    }
    /**
     * Choosing SOR forces execution condition NONE through updateShikkoKubun, which leaves the
     * time limit unchanged.
     */
    override var market: StockMarket
        get() = stockMarket
        set(market) {
        updateMarket(market)
        if (market == StockMarket.SOR) {
            updateShikkoKubun(ShikkoKubun.NONE)
        }
    }
    /**
     * && binds tighter than ||, so each line is its own case. The cases are: NORMAL in market
     * mode; NORMAL with a condition other than null or NONE; NISA GYAKUSASHI in market mode; and
     * NO_LIMIT with a SHORT repayment period, SELL when isLoading is false or BUY when it is true.
     */
    override fun isValid(): Boolean =
        (
                settlementType == TradeType.NORMAL && isEditable ||
                        settlementType == TradeType.NORMAL &&
                        expiry != null && expiry != ShikkoKubun.NONE ||
                        buySellType == AccountType.NISA && settlementType == TradeType.GYAKUSASHI && isEditable ||
                        (panelState == CreditType2.NO_LIMIT && repaymentPeriodValue() == RepaymentPeriod.SHORT && type == BuySellType.SELL && !isLoading) ||
                        (panelState == CreditType2.NO_LIMIT && repaymentPeriodValue() == RepaymentPeriod.SHORT && type == BuySellType.BUY && isLoading)
                )

    /**
     * Returns null for every argument.
     */
    override fun withOrder(
        buySellType: BuySellType,
        price: String?,
        buySellUnit: Int,
        priceType: OrderPriceType
    ): TatePositionFromChartOrderPanel? {
        return null
    }

    /**
     * 注文の確認ダイアログに表示される内容を生成します。
     *
     * @param stockNameAndCode 銘柄名とコード
     * @param yobineUnits 呼び値
     * @param yen 円の表記
     * @return 確認ダイアログに表示する項目・値のリスト
     */
    @Throws(UnexpectedOrderDataException::class)
    override fun buildConfirmItems(context: Context, stockNameAndCode: String, yobineUnits: List<YobineUnit>?, yen: String): List<OrderConfirmationRow> {
        // Rows are added in a fixed order: stock, market, account, contract type, position,
        // shares, stop price, order condition, execution condition and time limit.
        val result = mutableListOf<OrderConfirmationRow>()

        result.add(
            OrderConfirmationRow.TextRow(R.string.label_chart_order_stock, stockNameAndCode)
        )

        val marketValue = if (isConfirmed()) {
            StockMarket.TOSHO
        } else {
            market
        }
        result.add(
            OrderConfirmationRow.TextRow(R.string.message_order_confirm_market, getStringRes(context, marketValue.titleId()))
        )

        // A null account type throws UnexpectedOrderDataException rather than skipping the row.
        val buySellValue = buySellType
        if (buySellValue == null) {
            throw UnexpectedOrderDataException()
        } else {
            result.add(
                OrderConfirmationRow.TextRow(R.string.label_button_sell_buy, getStringRes(context, buySellValue.textId()))
            )
        }

        result.add(
            OrderConfirmationRow.TextRow(R.string.label_contract_type, getStringRes(context, settlementType.textId()))
        )

        val creditType = condition
        // For NO_LIMIT, the short-immediate label is used when the side is BUY and the position's
        // own paymentType is SHORT. It reads the position, not the repaymentPeriod field. Every
        // other NO_LIMIT case shows five days.
        val row = OrderConfirmationRow.TatePositionRow(
            type,
            creditType,
            when (panelState) {
                CreditType2.NO_LIMIT -> {
                    getStringRes(context, R.string.label_credit_no_limit) +
                            "（" +
                            (if (type == BuySellType.BUY &&
                                position.paymentType == RepaymentPeriod.SHORT) {
                                getStringRes(context, R.string.label_return_short_immediate)
                            } else {
                                getStringRes(context, R.string.label_return_five_days)
                            }) +
                            "）"
                }

                CreditType2.SYSTEM -> {
                    getStringRes(context, R.string.label_credit_system) +
                            "（" +
                                getStringRes(context, R.string.label_credit_system_return) +
                            "）"
                }

                else -> { "" }
            }
        )
        result.add(row)

        val shares = positionAmountValue.toString().formatSigned() + getStringRes(context, R.string.label_positions)
        result.add(
            OrderConfirmationRow.TextRow(R.string.label_stock_count, shares)
        )

        if (settlementType == TradeType.GYAKUSASHI) {
            val suffix = when (orderCondition) {
                AboveBelowType.EQUAL_OR_BELOW -> { getStringRes(context, R.string.label_condition_below) }
                AboveBelowType.EQUAL_OR_ABOVE -> { getStringRes(context, R.string.label_condition_above) }
                AboveBelowType.NOT_SELECTED -> { "" }
            }
            val value =
                price.toDouble().formatWithUnit(yobineUnits).formatSigned() + yen + suffix
            result.add(
                OrderConfirmationRow.TextRow(R.string.label_stop_price, value, R.color.black)
            )
        }

        // Market-price mode shows a fixed message. Limit mode formats the limit price, which must
        // likewise parse as a number.
        val editable = isEditable
        val value = if (editable) {
            getStringRes(context, R.string.message_market_stock_order)
        } else {
            marketCode.toDouble().formatWithUnit(yobineUnits).formatSigned() + yen
        }
        result.add(
            OrderConfirmationRow.TextRow(R.string.label_order_condition, value)
        )

        val expiryValue = expiry
        if (expiryValue == null) {
            throw UnexpectedOrderDataException()
        } else {
            result.add(
                OrderConfirmationRow.TextRow(R.string.label_expiry_date, getStringRes(context, expiryValue.textId()))
            )
        }

        // A Select date is reformatted from yyyyMMdd into a Japanese date with the weekday. Any
        // other limit type gives an empty string.
        val time: String
        val limit = timeLimit
        if (limit is TimeLimitType.Today) {
            time = getStringRes(context, R.string.label_time_limit_today)
        } else if (limit is TimeLimitType.Weekend) {
            time = getStringRes(context, R.string.label_time_limit_this_week)
        } else if (limit is TimeLimitType.Select) {
            time = limit.date.reformatDateTime("yyyyMMdd", "yyyy年M月d日(E)")
        } else {
            time = ""
        }
        result.add(
            OrderConfirmationRow.TextRow(R.string.label_time_limit, time)
        )

        return result
    }


    /**
     * 株式ポジション情報を返します。
     */
    fun positionEntity() =
        position
    /**
     * Read by isValid() for the NO_LIMIT cases.
     */
    fun repaymentPeriodValue() =
        repaymentPeriod

    override fun setPositionAmount(value: Long) {
        stockAmount = value
    }

    override fun setMessage(value: String) {
        limitPrice = value
    }

    /**
     * Clears the same list instance that buildParams, equals and the parcel code use.
     */
    override fun reset() {
        confirmedItemIds().clear()
    }

    /**
     * Appends the ids, keeping duplicates and earlier entries.
     */
    override fun setErrors(itemIds: List<String>) {
        confirmedAgreementItemIds += itemIds
    }

    /**
     * The getter returns isRepayment. The setter switches market-price mode instead, so setting
     * this property does not change what it returns.
     */
    override var isLoading: Boolean
        get() = isRepayment
        set(value) { setMarketPrice(value) }

    fun updateMarket(value: StockMarket) {
        stockMarket = value
    }

    /**
     * Plain setter with none of the time-limit side effects that the expiry setter has.
     */
    fun updateShikkoKubun(value: ShikkoKubun?) {
        shikkoKubun = value
    }
    /**
     * Plain setter. Callers use it after condition changes to go back to Today.
     */
    fun updateTimeLimit(value: TimeLimitType) {
        timeLimitType = value
    }

    /**
     * Does nothing.
     */
    override fun submit() {

    }

    fun confirmedItemIds() =
        confirmedAgreementItemIds

    /**
     戻り値：比較結果
     true：等価
     false：非等価
     */
    override fun equals(other: Any?): Boolean {
        // 同一インスタンス
        if(this === other) return true

        // 型がNG
        if(other !is TatePositionFromChartOrderPanel) return false

        // プロパティのチェック
        if(this.position != other.position) return false
        // The fields derived in init and changed later (stock code, price strategy, account type)
        // are not compared. Two panels that differ only in those are therefore equal.
        if(this.stockMarket != other.stockMarket) return false
        if(this.orderType != other.orderType) return false
        if(this.stockAmount != other.stockAmount) return false
        if(this.stopPrice != other.stopPrice) return false
        if(this.aboveBelowType != other.aboveBelowType) return false
        if(this.limitPrice != other.limitPrice) return false
        if(this.isMarketPrice != other.isMarketPrice) return false
        if(this.shikkoKubun != other.shikkoKubun) return false
        if(this.timeLimitType != other.timeLimitType) return false
        if(this.confirmedAgreementItemIds != other.confirmedAgreementItemIds) return false
        if(this.repaymentPeriod != other.repaymentPeriod) return false

        return true
    }

    /**
     * Combines the same fields equals compares, with multiplier 31, so equal panels always get
     * equal hashes.
     */
    override fun hashCode(): Int{
        var result = position.hashCode()
        result = 31 * result + stockMarket.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + stockAmount.hashCode()
        result = 31 * result + stopPrice.hashCode()  // String
        result = 31 * result + aboveBelowType.hashCode()
        result = 31 * result + limitPrice.hashCode()  // String
        result = 31 * result + (if (isMarketPrice) 1 else 0)  // Boolean
        result = 31 * result + (shikkoKubun?.hashCode() ?: 0)
        result = 31 * result + timeLimitType.hashCode()
        result = 31 * result + confirmedAgreementItemIds.hashCode()
        result = 31 * result + (repaymentPeriod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TatePositionFromChartOrderPanel(position=$position, market=$stockMarket, orderType=$orderType, " +
                "stockAmount=$stockAmount, stopPrice=$stopPrice, aboveBelowType=$aboveBelowType, " +
                "limitPrice=$limitPrice, isMarketPrice=$isMarketPrice, shikkoKubun=$shikkoKubun, " +
                "timeLimitType=$timeLimitType, confirmedAgreementItemIds=$confirmedAgreementItemIds, " +
                "repaymentPeriod=$repaymentPeriod)"
    }

    /**
     * The write order must match createFromParcel exactly. Nullable enums are written as a 1/0
     * presence flag followed by the name. Fields derived in init are not written, so any later
     * edits to them are lost.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        position.writeToParcel(out, flags)
        out.writeString(stockMarket.name)
        out.writeString(orderType.name)
        out.writeLong(stockAmount)
        out.writeString(stopPrice)
        out.writeString(aboveBelowType.name)
        out.writeString(limitPrice)
        out.writeInt(if (isMarketPrice) 1 else 0)
        shikkoKubun?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run {
            out.writeInt(0)
        }
        out.writeParcelable(timeLimitType, flags)
        out.writeStringList(confirmedAgreementItemIds)
        repaymentPeriod?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in the write order through the constructor, so init re-derives its fields from the
     * position. valueOf throws IllegalArgumentException for an unknown enum name.
     */
    companion object CREATOR : Parcelable.Creator<TatePositionFromChartOrderPanel> {
        override fun createFromParcel(parcel: Parcel): TatePositionFromChartOrderPanel {
            return TatePositionFromChartOrderPanel(
                position = StockTatePositionSummaryEntity.CREATOR.createFromParcel(parcel),
                market = StockMarket.valueOf(parcel.readString()!!),
                orderType = TradeType.valueOf(parcel.readString()!!),
                stockAmount = parcel.readLong(),
                stopPrice = parcel.readString()!!,
                aboveBelowType = AboveBelowType.valueOf(parcel.readString()!!),
                limitPrice = parcel.readString()!!,
                isMarketPrice = parcel.readInt() != 0,
                shikkoKubun = if (parcel.readInt() == 0) null else ShikkoKubun.valueOf(parcel.readString()!!),
                timeLimitType = parcel.readParcelable(TatePositionFromChartOrderPanel::class.java.classLoader)!!,
                confirmedAgreementItemIds = parcel.createStringArrayList()!!,
                repaymentPeriod = if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!),
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<TatePositionFromChartOrderPanel?> {
            return arrayOfNulls(size)
        }
    }
}

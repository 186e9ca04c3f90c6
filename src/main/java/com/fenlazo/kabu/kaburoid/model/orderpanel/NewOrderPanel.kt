/*
 * Holds the editable state of a new stock order and turns it into a validation result, request
 * parameters, an estimated amount and confirmation rows. UI callbacks such as withOrder,
 * setPriceList and the overridden setters all change the same fields. Several of them then call
 * isValid and, when it returns true, set timeLimitType back to Today. createView checks the fields
 * in a fixed order and returns the first error it finds. buildParams and buildConfirmItems assume
 * that check has passed, and they throw UnexpectedOrderDataException when a required enum is still
 * null. writeToParcel and CREATOR write and read every constructor field in the same order, so the
 * panel can be rebuilt from a Parcel.
 */
package com.fenlazo.kabu.kaburoid.model.orderpanel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.OrderPanel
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
import trade.codes.StockMarket
import trade.codes.OrderPriceType
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockControlType
import trade.codes.OrderType as TradeType
import trade.codes.TradingStatus
import app.util.formatSigned
import app.util.formatWithUnit
import app.util.urlEncode
import app.util.isZeroOrNull
import app.util.reformatDateTime
import app.util.toTruncatedString
import java.math.BigDecimal

/**
 * 新注文パネル
 */
data class NewOrderPanel(
    override var stockCode: String,
    override val title: String,
    var stockMarket: StockMarket = StockMarket.UNKNOWN,
    var accountType: AccountType? = null,
    var orderType: TradeType = TradeType.NORMAL,
    var creditType: CreditType2 = CreditType2.NONE,
    var buySellSide: BuySellType = BuySellType.NONE,
    var isRepayment: Boolean = false,
    var stockAmount: Long = 0L,
    var stopPrice: String = "",
    var aboveBelowType: AboveBelowType = AboveBelowType.NOT_SELECTED,
    var limitPrice: String = "",
    var isMarketPrice: Boolean = false,
    var shikkoKubun: ShikkoKubun? = ShikkoKubun.NONE,
    var timeLimitType: TimeLimitType = TimeLimitType.Today,
    val confirmedAgreementItemIds: ArrayList<String> = ArrayList(),
    var repaymentPeriod: RepaymentPeriod? = null,
) : Parcelable, OrderPanel {

    /**
     * 現物 / 信用新規 / 信用返済の区分。creditType と isRepayment から導出し、代入は無視する。
     */
    override var condition: CreditType
        get() = when {
            // Spot trading maps to ACTUALS whatever isRepayment holds; for any other creditType,
            // isRepayment picks TRUST_NEW when false and TRUST_RETURN when true.
            creditType == CreditType2.ACTUALS -> CreditType.ACTUALS
            !isRepayment -> CreditType.TRUST_NEW
            else -> CreditType.TRUST_RETURN
        }
        set(value) {}

    /**
     * The checks run in a fixed order and the first failure wins, so an order with both a bad
     * market and no quantity reports only the market error; Valid is returned only when every
     * check passes.
     */
    override fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult {
        // Only TOSHO and SOR are accepted; any other market, including UNKNOWN, is rejected.
        if (market != StockMarket.TOSHO && market != StockMarket.SOR) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_market)
            )
        }
        if (creditType == CreditType2.NONE) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_trade_type)
            )
        }
        if (type == BuySellType.NONE) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_buy_sell_type)
            )
        }
        if (stockAmount == 0L) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_stock_amount)
            )
        }
        // The quantity must be a whole multiple of the trading unit: with buySellUnit 100, a
        // quantity of 300 passes, while 150 leaves a remainder of 50 and fails.
        if (stockAmount.rem(stockCommonInfo.buySellUnit.toLong()) != 0L) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_stock_amount_unit)
            )
        }
        // The stop price and its direction are required only for GYAKUSASHI orders; other order
        // types skip both checks.
        if (orderType == TradeType.GYAKUSASHI && stopPrice.isZeroOrNull()) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_stop_price)
            )
        }
        if (orderType == TradeType.GYAKUSASHI && aboveBelowType == AboveBelowType.NOT_SELECTED) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_above_below_type)
            )
        }
        // A limit price is required unless the market-price flag is set.
        if (limitPrice.isZeroOrNull() && !isMarketPrice) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_limit_price)
            )
        }
        // 約定条件が未指定の場合
        if (shikkoKubun == null) {
            return ValidationResult.ValidationError(
                errorMessage = context.getString(R.string.order_error_execution_type)
            )
        }
        return ValidationResult.Valid
    }

    /** 発注リクエストのパラメータを組み立てる */
    override fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity): Map<String, String> {
        // Every value is a string, so numbers and enum values are converted with toString or their
        // value property before they are stored.
        val params = mutableMapOf<String, String>()
        params["pic"] = pin.urlEncode()
        // The id "no5" is not sent as an indexed item; it becomes the separate agreeInsiderOrder
        // flag.
        if (confirmedAgreementItemIds.contains("no5")) {
            params["agreeInsiderOrder"] = "true"
        }
        // The remaining ids are numbered from zero after filtering, so for [a, no5, b] the map
        // gets kakuninKbn[0]=a and kakuninKbn[1]=b with no gap.
        confirmedAgreementItemIds.filter { it != "no5" }.forEachIndexed { index, itemId ->
            params["kakuninKbn[$index]"] = itemId
        }
        params["skc"] = stockCode
        params["sjt"] = market.value
        params["kzt"] = accountType?.value.toString()
        // tht carries the derived condition and syt the raw creditType, so both forms of the trade
        // kind are sent.
        params["tht"] = condition.value.toString()
        params["syt"] = creditType.value.toString()
        params["bbt"] = type.value.toString()
        params["thn"] = stockAmount.toString()
        // The settlement values come from stockCommonInfo, not from the panel's own fields.
        params["rpk"] = stockCommonInfo.paymentType
        params["std"] = stockCommonInfo.paymentNumberDay
        params["tct"] = orderType.value
        // createView rejects a null shikkoKubun, so this throw is reached only if buildParams is
        // called without that check having passed first.
        val executionValue = shikkoKubun?.value ?: throw UnexpectedOrderDataException()
        params["skt"] = executionValue
        params["dat"] = timeLimitType.code.toString()
        // Only a chosen-date time limit sends its date; Today and every other kind send an empty
        // dad.
        if (timeLimitType is TimeLimitType.Select) {
            params["dad"] = (timeLimitType as TimeLimitType.Select).date
        } else {
            params["dad"] = ""
        }
        // A non-GYAKUSASHI order always sends an empty stop price and the NOT_SELECTED direction,
        // even if the fields still hold values from an earlier GYAKUSASHI selection.
        if (orderType == TradeType.GYAKUSASHI) {
            params["trp"] = stopPrice
            params["trv"] = aboveBelowType.value
        } else {
            params["trp"] = ""
            params["trv"] = AboveBelowType.NOT_SELECTED.value
        }
        // A market-price order sends an empty snp and nyf "true"; otherwise limitPrice goes in snp
        // and nyf is "false".
        if (isMarketPrice) {
            params["snp"] = ""
            params["nyf"] = "true"
        } else {
            params["snp"] = limitPrice
            params["nyf"] = "false"
        }
        return params
    }

    /**
     * Returns the estimated order amount as quantity times price, or "--" when that amount cannot
     * be computed.
     */
    override fun getProductName(productEntity: ProductEntity?): String {
        // The price comes from the current quote for a NORMAL market-price order, from the stop
        // price for other market-price orders, and from the limit price otherwise; text that is
        // not a number gives null.
        val price = if (isMarketPrice) {
            if (orderType == TradeType.NORMAL) {
                productEntity?.currentPrice?.price?.toBigDecimal()
            } else {
                stopPrice.toBigDecimalOrNull()
            }
        } else {
            limitPrice.toBigDecimalOrNull()
        }
        val amount = stockAmount.toBigDecimal()
        // Because && binds tighter than ||, the closed-market test applies only to market-price
        // orders. A null price, a price equal to BigDecimal.ZERO or a zero quantity also gives
        // "--". For example, 100 shares at limit "1500" give 150000 as a truncated string.
        return if (
            isMarketPrice &&
            productEntity?.currentPriceStatus == TradingStatus.CLOSE ||
            price == null ||
            price == BigDecimal.ZERO ||
            amount == BigDecimal.ZERO
        ) {
            "--"
        } else {
            (amount * price).toTruncatedString()
        }
    }

    /**
     * Always returns an empty string, whatever productEntity holds.
     */
    override fun getProductCode(productEntity: ProductEntity?): String = ""

    /**
     * A fixed list of three control types, the same three conditions that isStockAvailable and
     * getStockLabel read as flags.
     */
    override val yobineUnits: List<StockControlType>
        get() = listOf(StockControlType.TakeOverOld, StockControlType.Stabilization, StockControlType.ShortControl)

    /**
     * true のとき注文期限は当日に戻される。
     */
    override fun isValid(): Boolean =
        (orderType == TradeType.NORMAL && isMarketPrice) ||
            (orderType == TradeType.NORMAL && shikkoKubun != null && shikkoKubun != ShikkoKubun.NONE) ||
            (accountType == AccountType.NISA && orderType == TradeType.GYAKUSASHI && isMarketPrice) ||
            (creditType == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT &&
                type == BuySellType.SELL && !isRepayment) ||
            (creditType == CreditType2.NO_LIMIT && repaymentPeriod == RepaymentPeriod.SHORT &&
                type == BuySellType.BUY && isRepayment)

    /** 板の価格をタップした際に売買区分と価格を反映する */
    override fun withOrder(
        buySellType: BuySellType,
        price: String?,
        buySellUnit: Int,
        priceType: OrderPriceType
    ): NewOrderPanel {
        // The side is written straight to buySellSide, bypassing the type setter, so that setter's
        // direction default and time-limit reset do not run here.
        this.buySellSide = buySellType
        // A default quantity of one trading unit is filled in only for limit-price taps, and only
        // when no quantity has been entered yet.
        if (stockAmount == 0L && priceType == OrderPriceType.LimitPrice) {
            stockAmount = buySellUnit.toLong()
        }
        when (priceType) {
            OrderPriceType.LimitPrice -> {
                // Selling sets the stop direction to EQUAL_OR_BELOW and buying sets it to
                // EQUAL_OR_ABOVE, overwriting any earlier choice on every limit-price tap.
                if (buySellType == BuySellType.SELL) {
                    aboveBelowType = AboveBelowType.EQUAL_OR_BELOW
                }
                if (buySellType == BuySellType.BUY) {
                    aboveBelowType = AboveBelowType.EQUAL_OR_ABOVE
                }
                // A null price means a market-price order: the time limit returns to Today, and a
                // SASHINARI execution condition is cleared to null, which createView reports until
                // a new one is chosen.
                if (price == null) {
                    isMarketPrice = true
                    timeLimitType = TimeLimitType.Today
                    if (shikkoKubun == ShikkoKubun.SASHINARI) {
                        shikkoKubun = null
                    }
                } else {
                    // A concrete price switches back to limit mode and stores the tapped price.
                    isMarketPrice = false
                    limitPrice = price
                }
            }
            OrderPriceType.StopPrice -> {
                // On a stop-price tap the direction is defaulted only when none has been chosen or
                // no stop price exists yet, so an existing direction is kept once a stop price is
                // present.
                if (aboveBelowType == AboveBelowType.NOT_SELECTED || stopPrice.isEmpty()) {
                    if (buySellType == BuySellType.SELL) {
                        aboveBelowType = AboveBelowType.EQUAL_OR_BELOW
                    }
                    if (buySellType == BuySellType.BUY) {
                        aboveBelowType = AboveBelowType.EQUAL_OR_ABOVE
                    }
                }
                // A null price leaves the existing stop price unchanged.
                if (price != null) {
                    stopPrice = price
                }
            }
            else -> {}
        }
        // Returns this same changed instance, not a data-class copy.
        return this
    }

    override var panelState: CreditType2
        get() = creditType
        set(value) {
        // Changing creditType can change the result of isValid, so the time limit is checked again
        // after the assignment.
        creditType = value
        if (isValid()) timeLimitType = TimeLimitType.Today
    }

    override fun setPin(value: String) { stopPrice = value }

    /** 指値が未入力なら補完し、逆指値が未入力なら候補価格の中央から決める */
    override fun setPriceList(originalLimitPrice: String, priceCandidates: List<Double>) {
        // limitPrice is filled first so that the stop-price step below can filter the candidates
        // against it.
        if (!isMarketPrice && limitPrice.isEmpty()) limitPrice = originalLimitPrice
        // This runs only for a GYAKUSASHI order that has no stop price yet; a market-price order
        // takes originalLimitPrice directly.
        if (orderType == TradeType.GYAKUSASHI && stopPrice.isEmpty()) {
            var price = originalLimitPrice
            if (!isMarketPrice) {
                // A buy order keeps the candidates at or below the limit and a sell order those at
                // or above it, then the middle one is picked. Example: BUY, limit 1000, candidates
                // [990, 995, 1000, 1005] leave [990, 995, 1000]; index 3 / 2 = 1, so stopPrice
                // becomes "995.0".
                val candidates = if (type == BuySellType.BUY) {
                    priceCandidates.filter { it <= limitPrice.toDouble() }
                } else {
                    priceCandidates.filter { it >= limitPrice.toDouble() }
                }
                // When no candidate lies on the right side of the limit, the stop price falls back
                // to the limit price.
                price = if (candidates.isEmpty()) {
                    limitPrice
                } else {
                    candidates[candidates.size / 2].toString()
                }
            }
            stopPrice = price
        }
    }

    override fun clear2() {
        // Toggles between market and limit price; entering market mode clears SASHINARI to null,
        // the same rule that withOrder applies.
        isMarketPrice = !isMarketPrice
        if (isMarketPrice && shikkoKubun == ShikkoKubun.SASHINARI) shikkoKubun = null
        if (isValid()) timeLimitType = TimeLimitType.Today
    }

    override fun submit() {
        // Toggling isRepayment changes both the derived condition and the NO_LIMIT clauses of
        // isValid, so the time limit is checked again.
        isRepayment = !isRepayment
        if (isValid()) timeLimitType = TimeLimitType.Today
    }

    override fun reset() {
        // Removes every confirmed agreement id; setErrors appends to this same list without
        // removing duplicates, so a repeated id other than no5 is sent under two indexes.
        confirmedAgreementItemIds.clear()
    }

    /**
     * True when at least one of the three control flags is set.
     */
    override fun isStockAvailable(stockInfo: StockInformationEntity): Boolean =
        stockInfo.takeOverOldFlag || stockInfo.stabilizationFlag || stockInfo.shortControlFlag

    /**
     * Joins the code and the three flags with hyphens, for example "1234-true-false-false".
     */
    override fun getStockLabel(stockInfo: StockInformationEntity): String =
        listOf(
            stockInfo.stockCode,
            stockInfo.takeOverOldFlag.toString(),
            stockInfo.stabilizationFlag.toString(),
            stockInfo.shortControlFlag.toString()
        ).joinToString("-")

    /**
     * Text that is not a number stores 0, which createView then rejects as a missing quantity.
     */
    override fun setStockName(value: String) { stockAmount = value.toLongOrNull() ?: 0L }
    override var type: BuySellType
        get() = buySellSide
        set(value) {
        buySellSide = value
        // The direction is defaulted only while no stop price has been entered; any side other
        // than SELL, including NONE, gives EQUAL_OR_ABOVE.
        if (stopPrice.isEmpty()) aboveBelowType =
            when (value) {
                BuySellType.SELL -> AboveBelowType.EQUAL_OR_BELOW
                else -> AboveBelowType.EQUAL_OR_ABOVE
            }
        if (isValid()) timeLimitType = TimeLimitType.Today
    }
    override var market: StockMarket
        get() = stockMarket
        set(market) {
        this.stockMarket = market
        // Selecting SOR resets the execution condition to NONE.
        if (market == StockMarket.SOR) shikkoKubun = ShikkoKubun.NONE
    }
    override var buySellType: AccountType?
        get() = accountType
        set(value) {
        accountType = value
        // Choosing NISA forces spot trading and clears the repayment flag before the time limit is
        // checked again.
        if (value == AccountType.NISA) {
            creditType = CreditType2.ACTUALS
            isRepayment = false
            if (isValid()) timeLimitType = TimeLimitType.Today
        }
    }
    override fun setSettlementType(value: TradeType) {
        orderType = value
        // Switching to GYAKUSASHI clears a KIFU execution condition to null, so createView reports
        // the execution-type error until another one is chosen.
        if (value == TradeType.GYAKUSASHI && shikkoKubun == ShikkoKubun.KIFU) shikkoKubun = null
        if (isValid()) timeLimitType = TimeLimitType.Today
    }
    /**
     * In market-price mode an assignment only switches to limit mode and discards the value; the
     * next assignment stores it as limitPrice.
     */
    override var marketCode: String
        get() = limitPrice
        set(value) { if (isMarketPrice) isMarketPrice = false else limitPrice = value }
    override fun setRequest(value: AboveBelowType) { aboveBelowType = value }
    override var expiry: ShikkoKubun?
        get() = shikkoKubun
        set(value) {
        // Setting NONE or null here changes the NORMAL clause of isValid, so the time limit is
        // checked again.
        shikkoKubun = value
        if (isValid()) timeLimitType = TimeLimitType.Today
    }
    override var timeLimit: TimeLimitType
        get() = timeLimitType
        set(value) { timeLimitType = value }
    override var orderCondition: AboveBelowType
        get() = aboveBelowType
        set(value) { aboveBelowType = value }
    override var receptionType: RepaymentPeriod?
        get() = repaymentPeriod
        set(value) { repaymentPeriod = value }
    override var isLoading: Boolean
        get() = isRepayment
        set(value) { isMarketPrice = value }
    override val isEditable: Boolean get() = isMarketPrice
    override val price: String get() = stopPrice
    override val positionAmountValue: Long get() = stockAmount
    override val settlementType: TradeType get() = orderType
    override fun setMessage(msg: String) { limitPrice = msg }
    override fun setPositionAmount(amount: Long) { stockAmount = amount }
    override fun setSettlement(it: TradeType) { orderType = it }
    override fun setPriceMode(priceMode: AccountType?) { accountType = priceMode }
    override fun setPriceStrategy(priceStrategy: CreditType) { condition = priceStrategy }
    /**
     * Appends instead of replacing, so repeated calls add up ids until reset clears them.
     */
    override fun setErrors(itemIds: List<String>) { confirmedAgreementItemIds.addAll(itemIds) }

    /** 注文確認画面に表示する行を組み立てる */
    @Throws(UnexpectedOrderDataException::class)
    override fun buildConfirmItems(
        context: Context,
        stockNameAndCode: String,
        yobineUnits: List<YobineUnit>?,
        yen: String
    ): List<OrderConfirmationRow> {
        // Rows are added in a fixed display order; the integer arguments are Android string
        // resource ids passed to getString.
        val rows = mutableListOf<OrderConfirmationRow>()
        rows.add(OrderConfirmationRow.TextRow(2131821713, stockNameAndCode))
        // When isConfirmed holds (SOR, NORMAL, time limit not Today), the market row shows TOSHO
        // instead of SOR.
        val displayMarket = if (isConfirmed()) StockMarket.TOSHO else market
        rows.add(OrderConfirmationRow.TextRow(2131821647, getString(context, displayMarket.titleId())))
        // A missing account type throws here, so no partial list is returned.
        val account = accountType ?: throw UnexpectedOrderDataException()
        rows.add(OrderConfirmationRow.TextRow(2131820580, getString(context, account.textId())))
        rows.add(OrderConfirmationRow.TextRow(2131821410, getString(context, orderType.textId())))
        val creditText = when (creditType) {
            CreditType2.ACTUALS -> getString(context, 2131820970)
            CreditType2.SYSTEM ->
                getString(context, 2131820820) + "（" + getString(context, 2131820835) + "）"
            // The period label uses one string only for a new sell or a repayment buy with a SHORT
            // repaymentPeriod, the same pairs that make isValid true; every other combination uses
            // the other string.
            CreditType2.NO_LIMIT -> {
                val isShort = repaymentPeriod == RepaymentPeriod.SHORT
                val periodText = if (type == BuySellType.SELL && !isRepayment && isShort) {
                    getString(context, 2131820838)
                } else if (type == BuySellType.BUY && isRepayment && isShort) {
                    getString(context, 2131820838)
                } else {
                    getString(context, 2131820839)
                }
                getString(context, 2131821117) + "（" + periodText + "）"
            }
            else -> ""
        }
        rows.add(OrderConfirmationRow.TextRow(2131821840, creditText))
        // Spot trading shows no new-or-repayment text; other credit types take a string chosen by
        // isRepayment.
        val repaymentText = if (creditType == CreditType2.ACTUALS) {
            ""
        } else if (isRepayment) {
            getString(context, 2131821848)
        } else {
            getString(context, 2131821846)
        }
        rows.add(OrderConfirmationRow.BuySellRow(type, repaymentText))
        val amountUnit = getString(context, 2131821691)
        rows.add(OrderConfirmationRow.TextRow(2131821888, stockAmount.toString().formatSigned() + amountUnit))
        // The stop-price row appears only for GYAKUSASHI orders and joins the formatted price, yen
        // and the direction text, in that order.
        if (orderType == TradeType.GYAKUSASHI) {
            val conditionText = when (aboveBelowType) {
                AboveBelowType.NOT_SELECTED -> ""
                AboveBelowType.EQUAL_OR_ABOVE -> getString(context, 2131821730)
                AboveBelowType.EQUAL_OR_BELOW -> getString(context, 2131821731)
            }
            val stopPriceText =
                stopPrice.toDouble().formatWithUnit(yobineUnits).formatSigned() + yen + conditionText
            rows.add(OrderConfirmationRow.TextRow(2131821733, stopPriceText, 2131100509))
        }
        // A market-price order shows a fixed label instead of a formatted limit price.
        val priceText = if (isMarketPrice) {
            getString(context, 2131821153)
        } else {
            limitPrice.toDouble().formatWithUnit(yobineUnits).formatSigned() + yen
        }
        rows.add(OrderConfirmationRow.TextRow(2131821092, priceText))
        // The same null rule as in buildParams applies: a null execution condition throws.
        val execution = shikkoKubun ?: throw UnexpectedOrderDataException()
        rows.add(OrderConfirmationRow.TextRow(2131820900, getString(context, execution.textId())))
        // A Select time limit shows its date converted from yyyyMMdd to the display pattern; any
        // other kind not listed shows an empty string.
        val timeLimitText = when (timeLimitType) {
            is TimeLimitType.Today -> getString(context, 2131821790)
            is TimeLimitType.Weekend -> getString(context, 2131821935)
            is TimeLimitType.Select -> (timeLimitType as TimeLimitType.Select).date.reformatDateTime(
                "yyyyMMdd",
                "yyyy年M月d日(E)"
            )
            else -> ""
        }
        rows.add(OrderConfirmationRow.TextRow(2131820910, timeLimitText))
        return rows
    }

    /** Context から文字列を取得 */
    private fun getString(context: Context, resourcesStringId: Int): String {
        return context.getString(resourcesStringId)
    }

    /**
     * buildConfirmItems uses this to show TOSHO in place of SOR on the market row.
     */
    override fun isConfirmed(): Boolean =
        market == StockMarket.SOR &&
        orderType == TradeType.NORMAL &&
        timeLimitType != TimeLimitType.Today

    /**
     * The field order here must match createFromParcel exactly; each nullable enum is written as a
     * 0 or 1 flag, followed by its name only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stockCode)
        parcel.writeString(title)
        // Enums are stored by name and read back with valueOf, so renaming a constant stops an
        // existing Parcel from being restored.
        parcel.writeString(market.name)
        if (accountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountType!!.name)
        }
        parcel.writeString(orderType.name)
        parcel.writeString(creditType.name)
        parcel.writeString(buySellSide.name)
        parcel.writeInt(if (isRepayment) 1 else 0)
        parcel.writeLong(stockAmount)
        parcel.writeString(stopPrice)
        parcel.writeString(aboveBelowType.name)
        parcel.writeString(limitPrice)
        parcel.writeInt(if (isMarketPrice) 1 else 0)
        if (shikkoKubun == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(shikkoKubun!!.name)
        }
        // timeLimitType is written as a nested Parcelable because a Select value carries a date.
        parcel.writeParcelable(timeLimitType, flags)
        parcel.writeStringList(confirmedAgreementItemIds)
        if (repaymentPeriod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(repaymentPeriod!!.name)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the fields in the order writeToParcel wrote them; a 0 flag before a nullable enum
     * means null, with no name following it.
     */
    companion object CREATOR : Parcelable.Creator<NewOrderPanel> {
        override fun createFromParcel(parcel: Parcel): NewOrderPanel {
            return NewOrderPanel(
                stockCode = parcel.readString()!!,
                title = parcel.readString()!!,
                stockMarket = StockMarket.valueOf(parcel.readString()!!),
                accountType = if (parcel.readInt() == 0) null else AccountType.valueOf(parcel.readString()!!),
                orderType = TradeType.valueOf(parcel.readString()!!),
                creditType = CreditType2.valueOf(parcel.readString()!!),
                buySellSide = BuySellType.valueOf(parcel.readString()!!),
                isRepayment = parcel.readInt() != 0,
                stockAmount = parcel.readLong(),
                stopPrice = parcel.readString()!!,
                aboveBelowType = AboveBelowType.valueOf(parcel.readString()!!),
                limitPrice = parcel.readString()!!,
                isMarketPrice = parcel.readInt() != 0,
                shikkoKubun = if (parcel.readInt() == 0) null else ShikkoKubun.valueOf(parcel.readString()!!),
                timeLimitType = parcel.readParcelable<TimeLimitType>(NewOrderPanel::class.java.classLoader)!!,
                confirmedAgreementItemIds = parcel.createStringArrayList()!!,
                repaymentPeriod = if (parcel.readInt() == 0) null else RepaymentPeriod.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<NewOrderPanel?> = arrayOfNulls(size)
    }
}

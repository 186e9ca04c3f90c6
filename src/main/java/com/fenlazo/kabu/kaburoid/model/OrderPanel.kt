/*
 * Declares the contract every order entry panel implements: holding order fields, building the
 * view, confirmation rows and request parameters, and submitting. The companion picks the concrete
 * panel for each entry point: selling an actual position, changing an existing order, settling a
 * position from the chart or from history, and placing a new order. Except in the chart case, each
 * creator first asks OrderPanelCache for a matching panel and returns it as is, and only on a miss
 * does it construct a fresh one. Several imports are aliased, so type names here differ from the
 * trade.codes names.
 */
package com.fenlazo.kabu.kaburoid.model

import android.content.Context
import app.dialogs.OrderConfirmationRow
import app.model.OrderPanelCache
import app.model.ProductEntity
import app.model.ScreenOrigin
import app.model.StockCommonInfoEntity
import com.fenlazo.kabu.kaburoid.enums.TimeLimitType
import com.fenlazo.kabu.kaburoid.model.orderpanel.ActualSellPositionOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromChartOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromHistoryOrderPanel
import trade.codes.AboveBelowType
import trade.codes.AccountType
import trade.codes.BuySellType
import trade.codes.TradeType as CreditType
import trade.codes.CreditType as CreditType2
import trade.codes.OrderPriceType
import trade.codes.OrderTarget
import trade.codes.RepaymentPeriod
import trade.codes.ShikkoKubun
import trade.codes.StockControlType
import trade.codes.StockMarket
import trade.codes.OrderType as TradeType

interface OrderPanel {
    val isEditable: Boolean
    fun isStockAvailable(stockInfo: StockInformationEntity): Boolean
    fun clear2()
    fun setMessage(msg: String)
    val title: String
    val yobineUnits: List<StockControlType>
    var timeLimit: TimeLimitType
    var buySellType: AccountType?
    var orderCondition: AboveBelowType
    var expiry: ShikkoKubun?
    var type: BuySellType

    fun withOrder(buySellType: BuySellType, price: String?, buySellUnit: Int, priceType: OrderPriceType): OrderPanel?
    fun getProductName(productEntity: ProductEntity?): String
    fun getProductCode(productEntity: ProductEntity?): String
    fun getStockLabel(stockInfo: StockInformationEntity): String
    val price: String
    var isLoading: Boolean
    fun setPriceList(gtcOrExpiration: String, values: List<Double>)

    fun createView(context: Context, stockCommonInfo: StockCommonInfoEntity): ValidationResult
    @Throws(UnexpectedOrderDataException::class)
    fun buildConfirmItems(
        context: Context,
        stockNameAndCode: String,
        yobineUnits: List<YobineUnit>?,
        yen: String
    ): List<OrderConfirmationRow>
    fun isValid(): Boolean
    fun setStockName(stockName: String)
    fun setPositionAmount(amount: Long)
    /**
     * TradeType in these three members is the alias for trade.codes.OrderType.
     */
    fun setSettlement(it: TradeType)
    fun setSettlementType(value: TradeType)
    val settlementType: TradeType
    fun setPin(it: String)
    fun isConfirmed(): Boolean
    fun setErrors(list: List<String>)
    fun submit()

    val positionAmountValue: Long
    fun buildParams(pin: String, stockCommonInfo: StockCommonInfoEntity): Map<String, String>
    var marketCode: String
    var stockCode: String

    var market: StockMarket

    /**
     * CreditType here is the alias for trade.codes.TradeType, not trade.codes.CreditType.
     */
    var condition: CreditType

    fun setRequest(request: AboveBelowType)
    fun setPriceMode(priceMode: AccountType?)
    fun setPriceStrategy(priceStrategy: CreditType)

    var receptionType: RepaymentPeriod?
    var panelState: CreditType2
    fun reset()

    /**
     * The companion is named factory, so Java code reaches these creators through
     * OrderPanel.factory while Kotlin code calls them directly on OrderPanel.
     */
    companion object factory {
        fun createActualSellPanel(
            source: ScreenOrigin,
            position: StockGenPositionEntity,
            marketCode: String
        ): OrderPanel {
            // A cached panel is returned without reset or clear2, so fields set during an earlier
            // use stay in place.
            val panel = OrderPanelCache.findMatchingSellPanel(source, position, marketCode)
            if (panel != null) {
                // キャッシュ済みのパネルがあればそれを使う
                return panel
            } else {
                // キャッシュがない場合は新規に生成
                return ActualSellPositionOrderPanel(position, marketCode)
            }
        }

        fun createOrderChangePanel(
            source: ScreenOrigin,
            orderHistory: OrderHistoryEntity,
            stockInfoMarketCode: String
        ): OrderPanel {
            val panel = OrderPanelCache.findMatchingChangePanel(source, orderHistory, stockInfoMarketCode)
            if (panel != null) {
                // キャッシュ済みのパネルがあればそれを使う
                return panel
            }
            // キャッシュがない場合は新規に生成
            return OrderChangeOrderPanel(orderHistory, stockInfoMarketCode)
        }

        // No cache lookup here: every call builds a new panel from the position summary.
        fun createTatePositionFromChartPanel(position: StockTatePositionSummaryEntity): OrderPanel {
            return TatePositionFromChartOrderPanel(position)
        }

        fun createTatePositionFromHistoryPanel(
            source: ScreenOrigin,
            order: TatePositionOrder,
            stockCode: String,
            marketCode: String,
            buttonType: OrderTarget
        ): OrderPanel {
            // The cache match takes buttonType into account, but the fresh panel built on a miss
            // is constructed without it.
            val panel =
                OrderPanelCache.findMatchingTatePanel(source, order, stockCode, marketCode, buttonType)
            if (panel != null) {
                // キャッシュ済みのパネルがあればそれを使う
                return panel
            }
            // キャッシュがない場合は新規に生成

            return TatePositionFromHistoryOrderPanel(order, stockCode, marketCode)
        }

        fun createNewOrderPanel(
            source: ScreenOrigin,
            stockCode: String,
            marketCode: String
        ): OrderPanel {
            // キャッシュがあるかどうか
            val panel = OrderPanelCache.findMatchingNewOrderPanel(source, stockCode, marketCode)
            if (panel != null) {
                // キャッシュ済みのパネルがあればそれを使う
                return panel
            }
            // キャッシュがない場合は新規に生成

            return NewOrderPanel(stockCode, marketCode)
        }
    }

}

/*
 * Holds the account, stock, cost and position data an order screen needs, and compares by the
 * contents of all six fields. It also builds the limit-price input field by passing the common
 * stock info, the stock detail and the session's client config to StockPriceForm.create.
 */
package app.model

import app.trade.input.InputField
import com.fenlazo.kabu.kaburoid.model.ModifyOrderCostInfoListEntity
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import app.trade.input.StockPriceForm
import trade.codes.ConditionType

/**
 * 注文画面で必要な情報をまとめて保持する
 */
class OrderPanelViewDataHolder(
    //口座状態
    val accountStatus:AccountStatusEntity,
    //銘柄基本情報
    val stockInfo: StockInformationEntity,
    // 銘柄共通情報(現在値等を含む)
    val stockCommonInfo: StockCommonInfoEntity,
    //銘柄詳細
    val stockDetail: StockDetailEntity,
    //手数料情報
    val orderCostInfo: ModifyOrderCostInfoListEntity?,
    //実現損益情報
    val actualPositions:List<StockGenPositionEntity>?
){

    //指値価格テキストボックスをつくる
    fun createStockPriceForm(conditionType: ConditionType,sessionManager: SessionManager): InputField {
        // let only binds stockCommonInfo to it; the property is non-null, so the block always
        // runs.
        return stockCommonInfo.let {
            StockPriceForm.create(conditionType, it, stockDetail, sessionManager.clientConfig)
        }

    }

    /**
     * Equality checks all six properties in declaration order; the two nullable ones match when
     * both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPanelViewDataHolder) return false

        if (accountStatus != other.accountStatus) return false
        if (stockInfo != other.stockInfo) return false
        if (stockCommonInfo != other.stockCommonInfo) return false
        if (stockDetail != other.stockDetail) return false
        if (orderCostInfo != other.orderCostInfo) return false
        if (actualPositions != other.actualPositions) return false

        return true
    }

    /**
     * Each field's hash is folded in with the factor 31 in declaration order, and null fields
     * count as 0, so holders that are equal hash equally.
     */
    override fun hashCode(): Int {
        var result = accountStatus.hashCode()
        result = 31 * result + stockInfo.hashCode()
        result = 31 * result + stockCommonInfo.hashCode()
        result = 31 * result + stockDetail.hashCode()
        result = 31 * result + (orderCostInfo?.hashCode() ?: 0)
        result = 31 * result + (actualPositions?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including null cost or position data, as its own string form.
     */
    override fun toString(): String {
        return "OrderPanelViewDataHolder(accountStatus=$accountStatus, stockInfo=$stockInfo, stockCommonInfo=$stockCommonInfo, stockDetail=$stockDetail, orderCostInfo=$orderCostInfo, actualPositions=$actualPositions)"
    }


}

package com.fenlazo.kabu.kaburoid.ui.share.orderpanel

import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.TatePositionFromHistoryOrderPanel
import app.order.OrderRepository
import app.model.StockCommonInfoEntity

/**
 * [OrderPanelDialog] の ViewModel。
 */
class OrderPanelViewModel(
    holder: OrderViewModelFlowHolder,
    private val orderRepository: OrderRepository,
) : OrderPanelViewModelBase(holder) {

    /**
     * 注文リクエストを発注先リポジトリへ送信する。
     *
     * @param orderPanel 注文パネルのドメインモデル
     * @param stockInfo 銘柄の共通情報
     */
    fun onConfirmClicked(
        orderPanel: OrderPanel,
        stockInfo: StockCommonInfoEntity
    ) {
        launchRequest {
            val pin = getPin()
            val param = orderPanel.buildParams(pin, stockInfo)

            when (orderPanel) {
                is TatePositionFromHistoryOrderPanel -> orderRepository.returnStockOrder(param)
                is OrderChangeOrderPanel -> orderRepository.modifyStockOrder(param)
                else -> orderRepository.stockOrder(param)
            }
        }
    }
}

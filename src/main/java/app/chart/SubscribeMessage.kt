package app.chart

import app.proto.ClientMessage
import market.quote.ProductCode
import trade.codes.ChartInterval

/**
 * SocketRequestを保持するクラス
 */
data class SubscribeMessage(
    val correlationId: String,
    val productCode: ProductCode,
    val message: ClientMessage,
    var chartInterval: ChartInterval = ChartInterval.DAILY,
)

package app.chart

import com.fenlazo.kabu.kaburoid.socket.KaburoidWebSocketException
import com.neovisionaries.ws.client.WebSocketException
import app.model.BoardEntity
import app.model.ChartEntity
import app.model.ProductEntity
import app.util.DebugLog
import chart2.ChartSymbol
import market.quote.ProductCode

/**
 * チャートリスナーインターフェース
 *
 */
interface ChartListener {

    // 銘柄別リスナー
    /**
     * 銘柄受信イベントコールバック
     *
     * @param productCode [ProductCode] 商品情報
     * @param productEntity [ProductEntity] 銘柄情報
     */
    fun onQuoteReceived(productCode: ProductCode, productEntity: ProductEntity) {}

    /**
     * 板情報受信イベントコールバック
     *
     * @param productCode [ProductCode] 商品情報
     * @param boardEntity [BoardEntity] 板情報
     */
    fun onBoardReceived(productCode: ProductCode, boardEntity: BoardEntity) {}

    // チャート種類別リスナー
    /**
     * チャートOPEN時イベントコールバック
     *
     * @param chartSymbol [ChartSymbol] チャート情報
     * @param chartEntity [ChartEntity] チャートデータリスト
     */
    fun onChartOpen(chartSymbol: ChartSymbol, chartEntity: List<ChartEntity>) {}

    /**
     * チャート更新時イベントコールバック
     *
     * @param chartSymbol [ChartSymbol] チャート情報
     * @param chartEntities [ChartEntity] チャートデータリスト
     */
    fun onChartUpdate(chartSymbol: ChartSymbol, chartEntities: List<ChartEntity>) {}

    /**
     * チャート更新時イベントコールバック
     *
     * @param chartSymbol [ChartSymbol] チャート情報
     * @param chartEntity [ChartEntity] チャートデータ
     */
    fun onChartTick(chartSymbol: ChartSymbol, chartEntity: ChartEntity) {}

    /**
     * 通信エラー時のコールバック
     *
     * @param exception [WebSocketException]
     */
    fun onSocketError(exception: WebSocketException?) {}

    /**
     * 送信後のレスポンスエラー処理用のコールバック
     *
     * @param errorCode エラーコード
     * @param desc エラーメッセージ
     * @param productCode [ProductCode] 商品情報
     */
    fun onErrorResponse(errorCode: Int, desc: String, productCode: ProductCode? = null) {
        DebugLog.log("onError ReturnCode=$errorCode desc=$desc")
        throw KaburoidWebSocketException(
            "WebSocket Error: code=$errorCode desc=$desc",
        )
    }
}

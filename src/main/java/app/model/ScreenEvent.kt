/*
 * Defines a closed set of screen events, each pairing a product code or chart symbol with its
 * data, so a when over ScreenEvent can cover every case.
 */
package app.model

import chart2.ChartSymbol
import com.fenlazo.util.chart.CLChartData
import market.quote.ProductCode

sealed class ScreenEvent {
    // 固定の10要素のbid,askを保持するデータ
    class BoardEvent(val productCode: ProductCode, val boardEntity: BoardEntity): ScreenEvent()

    class ProductEvent(val productCode: ProductCode, val productEntity: ProductEntity): ScreenEvent()

    class ChartEntityEvent(val chartSymbol: ChartSymbol,val chartEntity: CLChartData): ScreenEvent()
    // chartSymbolに対するchartEntityだが変数としてリストとまとめる
    class ChartEntitiesEvent(val chartSymbol: ChartSymbol, val chartEntities: List<CLChartData>): ScreenEvent()
    /**
     * Has the same fields as ChartEntitiesEvent; the two differ only by type.
     */
    class ChartListEvent(val chartSymbol: ChartSymbol, val chartEntities: List<CLChartData>): ScreenEvent()
}

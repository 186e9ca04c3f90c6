package app.model

import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity
import com.fenlazo.util.chart.CLChartBoUnit

/**
 * チャート画面に渡すパラメータ
 */
data class ChartViewDataHolder(
    val stockCommonInfo: StockCommonInfoEntity,
    val boUnits: List<CLChartBoUnit>,
    val actualPositions: List<StockGenPositionEntity>,
    val tatePositions: List<StockTatePositionSummaryEntity>,
    val orderHistoryHolders: List<OrderHistoryHolder>
)

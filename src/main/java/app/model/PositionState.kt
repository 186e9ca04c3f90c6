/*
 * One of four position states: three wrap a data object and Empty carries none. Because the class
 * is sealed, a when over it can cover every case without an else branch.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity

sealed class PositionState {
    class GenPosition(val data: StockGenPositionEntity) : PositionState()
    object Empty : PositionState()
    class Detail(val data: OrderHistoryHolder) : PositionState()
    class TatePositionSummary(val data: StockTatePositionSummaryEntity) : PositionState()
}

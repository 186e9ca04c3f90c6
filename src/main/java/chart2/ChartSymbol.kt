/*
 * Identifies one chart series by its product and its interval.
 */
package chart2

import market.quote.ProductCode
import trade.codes.ChartInterval

public data class ChartSymbol(
    val productCode: ProductCode,
    val chartInterval: ChartInterval
)

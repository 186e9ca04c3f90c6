/*
 * A chart view state: either no chart, or a chosen date and interval.
 */
package com.fenlazo.kabu.kaburoid.socket

import trade.codes.ChartPeriod2

sealed class ChartState {
    object NoChart : ChartState()
    class ChartSelection(val chartDate: String, val browsingViewChartInterval: ChartPeriod2) : ChartState()
}

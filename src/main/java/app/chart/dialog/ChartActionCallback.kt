/*
 * Events the chart dialogs report to their parent fragment: chart actions carrying an OrderPanel,
 * plus bare confirm and cancel.
 */
package app.chart.dialog

import com.fenlazo.kabu.kaburoid.model.OrderPanel

interface ChartActionCallback {

    fun onChartAdded(stockPosition: OrderPanel)

    fun onLimitChartSet(stockPosition: OrderPanel)

    fun onStopChartSet(stockPosition: OrderPanel)

    fun onMarketChartSet(stockPosition: OrderPanel)

    fun onChartRemoved(stockPosition: OrderPanel)

    fun onConfirmed()

    fun onCancelled()
}

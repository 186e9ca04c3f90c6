/*
 * Declares three callbacks: a save request, an OrderPriceType selection, and a dismissal.
 */
package app.orderpanel

import trade.codes.OrderPriceType

interface ScreeningCallback {

    fun onSaveRequested()

    fun onItemSelected(type: OrderPriceType)

    fun onDismiss()
}

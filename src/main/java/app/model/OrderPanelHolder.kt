/*
 * Pairs a panel with mutable screen state; orderId stays -1 until a caller sets it.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.OrderPanel

data class OrderPanelHolder(
    val data: OrderPanel,
    var hasUserChangedPrice: Boolean = false,
    var goToOrderScreenButtonEnabled: Boolean = false,
    var orderId: Int = -1
)

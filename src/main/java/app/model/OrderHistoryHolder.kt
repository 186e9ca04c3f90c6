/*
 * Pairs an order history entry with a mutable order id, default -1.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity

data class OrderHistoryHolder(
    val data: OrderHistoryEntity,
    var orderId: Int = -1
)

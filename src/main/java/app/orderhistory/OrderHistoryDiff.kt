/*
 * Gives the order-history list its DiffUtil callback: two entries are the same row when their
 * order numbers match, and unchanged when the entities are equal under OrderHistoryEntity's
 * equals.
 */
package app.orderhistory

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.model.OrderHistoryEntity

object OrderHistoryDiff {
    val diffCallback = object : DiffUtil.ItemCallback<OrderHistoryEntity>() {
        override fun areItemsTheSame(
            oldItem: OrderHistoryEntity,
            newItem: OrderHistoryEntity
        ): Boolean {
            return oldItem.orderNumber == newItem.orderNumber
        }

        override fun areContentsTheSame(
            oldItem: OrderHistoryEntity,
            newItem: OrderHistoryEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}

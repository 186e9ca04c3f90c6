/*
 * Defines how the list differ matches order-book rows: rows count as the same entry only when
 * side, amount, price, price flag and current price all match, and their contents count as equal
 * when side, amount and price match.
 */
package app.boardinfo

import androidx.recyclerview.widget.DiffUtil
import app.model.BoardInfoItem

object BoardInfoDiff {
    val itemCallback = object : DiffUtil.ItemCallback<BoardInfoItem>() {
        // Because amount is part of identity, a row whose amount changes is treated as a removal
        // plus an insertion, not as an update.
        override fun areItemsTheSame(oldItem: BoardInfoItem, newItem: BoardInfoItem): Boolean =
            oldItem.isAsk == newItem.isAsk
                    && oldItem.amount == newItem.amount
                    && oldItem.price == newItem.price
                    && oldItem.priceFlag == newItem.priceFlag
                    && oldItem.currentPrice == newItem.currentPrice
        override fun areContentsTheSame(oldItem: BoardInfoItem, newItem: BoardInfoItem): Boolean =
            oldItem.isAsk == newItem.isAsk
                    && oldItem.amount == newItem.amount
                    && oldItem.price == newItem.price
    }
}

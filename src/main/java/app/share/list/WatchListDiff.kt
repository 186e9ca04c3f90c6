/*
 * Supplies one shared DiffUtil callback for watch list items. Rows are the same item when their
 * stockKey matches. Contents count as unchanged only when the items are equal and their first
 * chartData entries have the same date.
 */
package app.share.list

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.model.WatchListItem

object WatchListDiff {
    val itemCallback: WatchListItemCallback = WatchListItemCallback()

    class WatchListItemCallback : DiffUtil.ItemCallback<WatchListItem>() {
        override fun areItemsTheSame(oldItem: WatchListItem, newItem: WatchListItem): Boolean {
            return oldItem.stockKey == newItem.stockKey // これはIDの比較らしいのでヒストリーは保証しない
        }

        override fun areContentsTheSame(oldItem: WatchListItem, newItem: WatchListItem): Boolean {
            // Unequal items are always reported as changed, whatever their history.
            if (oldItem != newItem) return false
            // ヒストリー部分をチェック
            if (newItem.chartData?.firstOrNull() != null) {
                if (oldItem.chartData?.firstOrNull()?.date == newItem.chartData?.firstOrNull()?.date) return true
            }
            return false
        }
    }
}

/*
 * Supplies the DiffUtil callback for the position list: entities count as the same item when
 * equal, and as unchanged content when their tatePositionKey values match.
 */
package app.history.tateposition

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.model.StockTatePositionEntity

object PositionDiffCallbacks {

  val callback = object : DiffUtil.ItemCallback<StockTatePositionEntity>() {

    override fun areItemsTheSame(oldItem: StockTatePositionEntity, newItem: StockTatePositionEntity): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: StockTatePositionEntity, newItem: StockTatePositionEntity): Boolean = oldItem.tatePositionKey ==
        newItem.tatePositionKey

  }

}

/*
 * Tells a list differ how to match position summaries. Both checks use the entity's equals, so two
 * entries count as the same item only when they compare equal.
 */
package ui.tateposition

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.model.StockTatePositionSummaryEntity

val diffCallback = object : DiffUtil.ItemCallback<StockTatePositionSummaryEntity>() {
    override fun areItemsTheSame(
        oldItem: StockTatePositionSummaryEntity,
        newItem: StockTatePositionSummaryEntity
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: StockTatePositionSummaryEntity,
        newItem: StockTatePositionSummaryEntity
    ): Boolean {
        return oldItem == newItem
    }
}

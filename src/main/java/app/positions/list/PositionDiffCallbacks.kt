/*
 * Tells the list differ how to match position rows: rows with equal stockCode count as one item,
 * and are redrawn when the entities are not equal.
 */
package app.positions.list

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.model.StockGenPositionEntity

val diffCallback: DiffUtil.ItemCallback<StockGenPositionEntity> =
    object : DiffUtil.ItemCallback<StockGenPositionEntity>() {
        // Keyed on stockCode alone, so a changed price updates a row rather than replacing it.
        override fun areItemsTheSame(
            oldItem: StockGenPositionEntity,
            newItem: StockGenPositionEntity
        ): Boolean = oldItem.stockCode == newItem.stockCode

        override fun areContentsTheSame(
            oldItem: StockGenPositionEntity,
            newItem: StockGenPositionEntity
        ): Boolean = oldItem == newItem
    }

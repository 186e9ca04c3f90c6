/*
 * Supplies the DiffUtil callback that the history list adapter uses to diff summary entries.
 */
package app.rentaria.summary

import androidx.recyclerview.widget.DiffUtil
import app.model.RenriVanSummaryEntity

object HistoryItemCallbacks {
	val itemCallback = object : DiffUtil.ItemCallback<RenriVanSummaryEntity>() {
		// Identity uses full equality, so an entry whose equals result changes diffs as removed
		// plus inserted.
		override fun areItemsTheSame(
				oldItem: RenriVanSummaryEntity, newItem: RenriVanSummaryEntity): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(
				oldItem: RenriVanSummaryEntity, newItem: RenriVanSummaryEntity): Boolean {
			return oldItem == newItem
		}
	}
}

/*
 * Supplies one shared DiffUtil callback for LayoutItem lists, used by TransitionItemAdapter's
 * ListAdapter.
 */
package app.margininfo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.LayoutItem

/**
 * [LayoutItem]の差分計算用のオブジェクト。
 */
object TransitionItemDiff {
    /**
     * A single instance is created and handed to every caller; the callback keeps no fields.
     */
    private val diffCallback = TransitionItemDiffCallback()
    fun getDiffCallback(): TransitionItemDiffCallback { return diffCallback }

    class TransitionItemDiffCallback : DiffUtil.ItemCallback<LayoutItem>() {
        override fun areItemsTheSame(oldItem: LayoutItem, newItem: LayoutItem): Boolean {
            // Items match only when both are the same subtype and share textId; a Header and a
            // Footer with equal textId are different items.
            return when {
                oldItem is LayoutItem.Header && newItem is LayoutItem.Header -> oldItem.textId == newItem.textId
                oldItem is LayoutItem.Footer && newItem is LayoutItem.Footer -> oldItem.textId == newItem.textId
                oldItem is LayoutItem.Divider && newItem is LayoutItem.Divider -> oldItem.textId == newItem.textId
                oldItem is LayoutItem.Spacer && newItem is LayoutItem.Spacer -> oldItem.textId == newItem.textId
                // Blank is compared without a key, so any Blank matches any other Blank.
                oldItem is LayoutItem.Blank && newItem is LayoutItem.Blank -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: LayoutItem, newItem: LayoutItem): Boolean {
            // This is a reference check, so an item rebuilt with the same values is reported as
            // changed and rebound.
            return oldItem === newItem
        }

    }
}

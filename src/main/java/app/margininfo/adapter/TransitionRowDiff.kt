/*
 * Supplies one shared DiffUtil callback for TextItem lists, used by TransitionRowAdapter's
 * ListAdapter.
 */
package app.margininfo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlazo.kabu.kaburoid.ui.home.margininfo.transition.TextItem

/**
 * [TextItem]の差分計算用のオブジェクト。
 */
object TransitionRowDiff {
    private val diffCallback = TransitionRowDiffCallback()
    fun getDiffCallback(): TransitionRowDiffCallback { return diffCallback }

    class TransitionRowDiffCallback : DiffUtil.ItemCallback<TextItem>() {
        /**
         * Items match only when both are the same subtype with equal text; equal text in two
         * different subtypes counts as different items.
         */
        override fun areItemsTheSame(oldItem: TextItem, newItem: TextItem): Boolean {
            return when {
                oldItem is TextItem.CaptionText && newItem is TextItem.CaptionText -> oldItem.text == newItem.text
                oldItem is TextItem.NoteText && newItem is TextItem.NoteText -> oldItem.text == newItem.text
                oldItem is TextItem.BodyText && newItem is TextItem.BodyText -> oldItem.text == newItem.text
                oldItem is TextItem.HintText && newItem is TextItem.HintText -> oldItem.text == newItem.text
                // EmptyText is compared without a key, so any two EmptyText items match.
                oldItem is TextItem.EmptyText && newItem is TextItem.EmptyText -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: TextItem, newItem: TextItem): Boolean {
            // Content equality is by reference, so a new instance with the same values is treated
            // as changed and rebound.
            return oldItem === newItem
        }

    }
}

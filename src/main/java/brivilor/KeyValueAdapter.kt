/*
 * Binds string pairs to divider_row rows: the first value, converted from HTML to plain text, goes
 * to detailText and the second to titleText. The list is submitted once at construction.
 */
package brivilor

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.DividerRowBinding
import app.util.htmlToPlainText
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils

class KeyValueAdapter(items: List<Pair<String, String>>) :
    ListAdapter<Pair<String, String>, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    init {
        submitList(items)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? DividerRowBinding)?.run {
            // A position with no item leaves the row as it was.
            val item = getItem(position) ?: return@run
            detailText.text = item.first.htmlToPlainText()
            // An empty first value hides both divider lines; isInvisible keeps their space, so row
            // heights stay aligned.
            viewStretchingLine.isInvisible = item.first.isEmpty()
            viewFixedLine.isInvisible = item.first.isEmpty()
            titleText.text = item.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.divider_row)
}

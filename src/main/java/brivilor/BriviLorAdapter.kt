/*
 * Binds BriviLor entries to image_text rows, loading each url into the icon with Coil and showing
 * its caption. The adapter keeps its own copy of the list, replaced wholesale by submitItems.
 */
package brivilor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ImageTextBinding
import coil.load
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder

class BriviLorAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    private val items = mutableListOf<BriviLor>()

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? ImageTextBinding)?.run {
            val item = items[position]
            icon.load(item.url)
            text.text = item.caption
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.image_text)

    override fun getItemCount(): Int = items.size

    fun submitItems(items: List<BriviLor>) {
        // Equal lists skip the refresh; BriviLor is a data class, so a new list with the same
        // field values also counts as equal.
        if (this.items != items) {
            this.items.clear()
            this.items.addAll(items)
            // Rebinds every row, since no finer change is computed.
            notifyDataSetChanged()
        }
    }
}

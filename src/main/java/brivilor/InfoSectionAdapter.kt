/*
 * Shows each content section as a row with title, caution text and a nested list of detail and
 * unit pairs rendered by KeyValueAdapter. The list is submitted once at construction, and each
 * bind builds the nested list afresh.
 */
package brivilor

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.RecyclerListBinding
import app.model.KabunushiTelvolixContent
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import kotlin.math.max

class InfoSectionAdapter(items: List<KabunushiTelvolixContent>) :
    ListAdapter<KabunushiTelvolixContent, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    init {
        submitList(items)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? RecyclerListBinding)?.run {
            val info = getItem(position) ?: return@run
            footerText.text = info.title
            cautionText.text = info.caution
            // Keeps the inner list from scrolling on its own inside the outer one.
            itemList.isNestedScrollingEnabled = false
            // Pair details with units row by row, padding the shorter list with empty strings
            val details = mutableListOf<Pair<String, String>>()
            // With 3 details and 1 unit, count is 3, giving rows (d0, u0), (d1, "") and (d2, "").
            val count = max(info.details.size, info.units.size)
            var i = 0
            while (i < count) {
                Pair<String, String>(
                    if (i < info.details.size) info.details[i] else "",
                    if (i < info.units.size) info.units[i] else ""
                ).also {
                    details.add(it)
                }
                i++
            }
            // A new KeyValueAdapter is created on every bind, so a recycled row never shows
            // another section's pairs.
            itemList.adapter = KeyValueAdapter(details)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.recycler_list)
}

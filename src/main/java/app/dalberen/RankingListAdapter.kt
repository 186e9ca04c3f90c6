/*
 * Adapts the popup's list of ranking names, one text row per string, and reports the tapped row's
 * position to the listener given at construction.
 */
package app.dalberen

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TextBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

internal class RankingListAdapter(
    private val listener: (Int) -> Unit
) : ListAdapter<String, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Rows whose binding is not TextBinding are left unbound.
        if (binding is TextBinding) {
            binding.textView.text = getItem(position)
            // The position is captured at bind time, so it matches the index in the list last
            // passed to submitList, which is the order of the container's items.
            binding.root.setSafeOnClickListener { listener(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, R.layout.text)
}

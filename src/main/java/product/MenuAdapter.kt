/*
 * Shows StockInfoTab entries as single text rows and reports a tapped row by its position. Each
 * row uses the abstract_text layout, shows the tab's text resource and passes the bound position
 * to the callback.
 */
package product

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AbstractTextBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.StockInfoTab

class MenuAdapter(private val callback: (position: Int) -> Unit) : ListAdapter<StockInfoTab, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder.create(parent, R.layout.abstract_text)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding

        // Rows whose binding is not AbstractTextBinding stay unbound.
        if (binding !is AbstractTextBinding) return

        binding.also {
            it.text.setText(getItem(position).getTextId())

            // The position is captured at bind time, so the caller gets an index into the current
            // list, not the tab itself.
            it.root.setSafeOnClickListener { callback(position) }
        }
    }
}

/*
 * Shows each labelled choice as a single button and checks the one whose Int key equals
 * initialPosition. A tap passes that item's key to callback.
 */
package app.ui.datepicker

import android.view.View
import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SingleButtonBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

class ChoiceListAdapter(items: List<Pair<Int, String>>,
                        private val initialPosition: Int,
                        private val callback: (value: Int) -> Unit)
    : ItemAdapter<Pair<Int, String>>() {

    init {
        setItems(items)
    }

    private fun onItemClick(position: Int, view: View) {
        // The value here is the item key passed from onBindViewHolder, not the adapter position.
        callback(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // Holders with any other binding type are left unbound.
        if (binding is SingleButtonBinding) {
            val item = getItem(position)
            binding.button.text = item.second
            // This compares against the item key, so initialPosition must hold a key, not a list
            // index.
            binding.button.isChecked = initialPosition == item.first
            binding.button.setOnClickListener { onItemClick(item.first, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder.create(parent, R.layout.single_button)
}

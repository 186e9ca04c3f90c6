/*
 * Lists TelvolixGenre rows, each showing its title next to a delete button. Clicking the button
 * hands that row's item to the listener, and the adapter changes no list data itself.
 */
package watchlist.adapter

import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.IconTextBinding
import app.model.TelvolixGenre
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class StockDeleteAdapter(
    private val listener: (TelvolixGenre) -> Unit
) : ItemAdapter<TelvolixGenre>() {
    /**
     * Only rows whose binding is an IconTextBinding are filled in; rows with any other binding are
     * left as they are.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        when (holder.binding) {
            is IconTextBinding -> {
                val item = getItem(position)

                holder.binding.textView.text = item.title

                // The click handler captures the item that was current when the row was bound.
                // When a recycled row is bound again, the handler is replaced with one for the new
                // item.
                with(holder.binding.buttonDelete) {
                    setSafeOnClickListener {
                        listener.invoke(item)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.icon_text)
    }
}

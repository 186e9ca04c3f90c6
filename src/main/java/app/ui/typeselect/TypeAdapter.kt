/*
 * Shows AccountType values as single-text rows and calls the callback with the tapped value. The
 * list is empty until submitList supplies items.
 */
package app.ui.typeselect

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SingleTextBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.alwaysDifferent
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.AccountType

class TypeAdapter(
    private val callback: (AccountType) -> Unit
) : ListAdapter<AccountType, BindingViewHolder>(alwaysDifferent()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= BindingViewHolder.create(parent, R.layout.single_text)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? SingleTextBinding)?.apply {
            val item = getItem(position)
            textView.setText(item.textId())
            root.setSafeOnClickListener { callback(item) }
        }
    }
}

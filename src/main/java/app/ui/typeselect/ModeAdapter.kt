/*
 * Lists exactly two StockMarket choices, TOSHO then SOR, as single-text rows and reports the
 * tapped row's value through the callback.
 */
package app.ui.typeselect

import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SingleTextBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.StockMarket

class ModeAdapter(
    private val callback: (StockMarket) -> Unit
) : ItemAdapter<StockMarket>(listOf(StockMarket.TOSHO, StockMarket.SOR)){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)= BindingViewHolder.create(parent, R.layout.single_text)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as? SingleTextBinding)?.apply {
            val item = getItem(position)
            textView.setText(item.titleId())
            root.setSafeOnClickListener { callback(item) }
        }
    }
}

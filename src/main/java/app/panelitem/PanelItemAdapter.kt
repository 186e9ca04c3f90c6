/*
 * Binds stock search entries into one of three row layouts, picked by the screen type given at
 * construction. getItemViewType returns that type's layout id, onCreateViewHolder passes it to
 * BindingViewHolder.create, and onBindViewHolder fills the rows according to which binding class
 * came back. Every layout shows the full name, the bracketed code and the market title, and a tap
 * hands the entry to the listener.
 */
package app.panelitem

import android.view.ViewGroup
import app.databinding.AbstractImageTextBinding
import app.databinding.ImageLabelsBinding2
import app.databinding.ThreeTextBinding
import app.model.StockSearchEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.ListScreen

/**
 * いろいろな名称選択のアダプター
 */
class PanelItemAdapter(
	private val type: ListScreen,
	private val listener: (StockSearchEntity) -> Unit
) : ItemAdapter<StockSearchEntity>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
		BindingViewHolder.create(parent, viewType)

	override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
		// When there is no item at the position, the row is left as it is and nothing is bound.
		val data = getItem(position) ?: return
		val ctx = holder.itemView.context
		val binding = holder.binding
		if (binding is ThreeTextBinding) {
			binding.thirdLabel.text = data.stockFullName
			// For example, a stock code of 7203 is shown as "[7203]".
			binding.secondLabel.text = "[" + data.stockCode + "]"
			binding.firstLabel.text = data.getMarketTitle(ctx)
			binding.root.setSafeOnClickListener {
				listener(data)
			}
		}
		if (binding is ImageLabelsBinding2) {
			binding.thirdText.text = data.stockFullName
			binding.secondText.text = "[" + data.stockCode + "]"
			binding.firstText.text = data.getMarketTitle(ctx)
			// In this layout only the add button reacts to taps, not the whole row.
			binding.buttonAdd.setSafeOnClickListener {
				listener(data)
			}
		}
		if (binding is AbstractImageTextBinding) {
			binding.thirdText.text = data.stockFullName
			binding.secondText.text = "[" + data.stockCode + "]"
			binding.firstText.text = data.getMarketTitle(ctx)
			binding.root.setSafeOnClickListener {
				listener(data)
			}
		}
	}

	/**
	 * Every position returns the same id, so all rows share one layout.
	 */
	override fun getItemViewType(position: Int): Int = type.layoutId()
}

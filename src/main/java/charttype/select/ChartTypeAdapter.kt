/*
 * Lists every ChartType value as a checkable button and passes a tapped value to the callback. The
 * complete enum list is submitted once when the adapter is built. Every row uses the single_button
 * layout.
 */
package charttype.select

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SingleButtonBinding
import trade.codes.ChartType as MainChartType
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

internal class ChartTypeAdapter(
        private val type: MainChartType,
        private val callback: (MainChartType) -> Unit
): ListAdapter<MainChartType, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    init {
        submitList(MainChartType.values().toList())
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding

        // Holders whose binding is not a SingleButtonBinding are left unbound.
        if (binding is SingleButtonBinding) {
            val item = getItem(position)
            binding.button.setText(item.titleId())
            binding.button.setIconResource(item.iconId())

            // The checked state is set on every bind, so a recycled button never keeps the check
            // from an earlier row.
            binding.button.isChecked = type == item

            binding.button.setSafeOnClickListener {
                callback(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.single_button)
    }
}

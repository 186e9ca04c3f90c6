/*
 * Lists chart lines as title rows with a color bar, and reports the tapped line through the
 * constructor callback.
 */
package app.chart.adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TitleDividerBinding
import com.fenlazo.kabu.kaburoid.model.ChartLine
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

class ChartLineAdapter(
    private val onItemClicked: (ChartLine) -> Unit
) : ListAdapter<ChartLine, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    /**
     * Every row uses the title divider layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, R.layout.title_divider)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // The type check skips binding if the holder carries any other binding.
        if (binding is TitleDividerBinding) {
            val item = getItem(position)
            val colorBar = binding.colorBar
            binding.titleView.text = item.name
            // item.color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // it throws IllegalArgumentException during binding.
            colorBar.setBackgroundColor(Color.parseColor(item.color))
            binding.root.setSafeOnClickListener {
                onItemClicked(item)
            }
        }
    }
}

/*
 * Shows twelve month buttons, labelled "1" to "12", each with the month string resource and an
 * optional count in brackets. Clicking a button passes its month string to the listener. The
 * caller supplies the checked months and the counts through the two setters, and each setter
 * replaces the stored list and redraws every row.
 */
package watchlist.adapter

import android.view.ViewGroup
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SingleButtonBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

class MonthFilterAdapter(
    private val listener: (String) -> Unit
) : ItemAdapter<String>() {


    /**
     * Counts are matched to rows by position, not by month, so index 0 belongs to month "1"; a
     * missing or empty entry shows no count.
     */
    private val counts = mutableListOf<String>()
    private val checkedMonths = mutableListOf<String>()

    init {
        val monthList = (1..12).map { it.toString() }
        setItems(monthList)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val binding = holder.binding
        when (binding) {
            is SingleButtonBinding -> {
                val item = getItem(position)
                val ge = holder.itemView.context.getString(R.string.month)
                // For example, counts[2] = "5" gives "(5)", so the row for month "3" reads "3",
                // then the month string, then "(5)".
                val countStr =
                    counts.getOrNull(position).orEmpty().let { if (it.isNotEmpty()) "($it)" else "" }
                binding.button.text = "${item}${ge}$countStr"

                // This is a plain string match, so checked months must use the same unpadded form
                // as the items, such as "3" and not "03".
                binding.button.isChecked = checkedMonths.contains(item)

                binding.button.setOnClickListener { listener(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder.create(parent, R.layout.single_button)
    }

    fun setCheckedMonths(checkedMonths: List<String>) {
        this.checkedMonths.clear()
        this.checkedMonths.addAll(checkedMonths)

        notifyDataSetChanged()
    }

    fun setCounts(counts: List<String>) {
        this.counts.clear()
        this.counts.addAll(counts)

        notifyDataSetChanged()
    }
}

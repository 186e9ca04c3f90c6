/*
 * Shows TableRow values in a RecyclerView, choosing each row's layout from its layoutId. That
 * layout id doubles as the view type, so holders are inflated straight from it. Binding then fills
 * cells, divider and background per row variant. If a holder's binding does not match its variant,
 * the row is left as inflated.
 */
package app.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.FrameBinding4
import app.databinding.RowsBinding
import app.databinding.TextListItemBinding
import app.databinding.TextPairBinding
import app.databinding.TextRowBinding
import app.model.TableRow
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemAdapter

/**
 * 表（2〜4列の行、区切り、見出し）の行を並べる
 */
class TableAdapter(rows: List<TableRow> = emptyList()) : ItemAdapter<TableRow>(rows) {

    /**
     * Rows sharing a layoutId share a recycled holder pool. A variant must carry the layout whose
     * binding class the when below expects.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val context = holder.itemView.context
        when (val row = getItem(position)) {
            is TableRow.TwoCellRow -> (holder.binding as? TextRowBinding)?.also {
                row.cell0.applyTo(it.textBottomTag0)
                row.cell1.applyTo(it.textBottomTag1)
                // backgroundColor is a color resource id resolved through the row's context, not a
                // color value.
                it.root.setBackgroundColor(ContextCompat.getColor(context, row.backgroundColor))
            }
            is TableRow.ThreeCellRow -> (holder.binding as? RowsBinding)?.also {
                row.cell0.applyTo(it.titleText)
                row.cell1.applyTo(it.subtitleText)
                row.cell2.applyTo(it.valueText)
                it.bottomDivider.visibility = if (row.isDividerVisible) android.view.View.VISIBLE else android.view.View.GONE
                it.root.setBackgroundColor(ContextCompat.getColor(context, row.backgroundColor))
            }
            is TableRow.FourCellRow -> (holder.binding as? TextListItemBinding)?.also {
                row.cell0.applyTo(it.labelOne)
                row.cell1.applyTo(it.labelTwo)
                row.cell2.applyTo(it.labelThree)
                row.cell3.applyTo(it.labelFour)
                it.bottomDivider.visibility = if (row.isDividerVisible) android.view.View.VISIBLE else android.view.View.GONE
                it.root.setBackgroundColor(ContextCompat.getColor(context, row.backgroundColor))
            }
            is TableRow.SpacerRow -> (holder.binding as? FrameBinding4)?.also {
                it.contentView.setBackgroundColor(ContextCompat.getColor(context, row.backgroundColor))
                // row.height is in dp. For example, height 8 on a 2.0-density screen gives 16 px,
                // truncated by toInt. If the view has no layout params yet, nothing is set.
                it.contentView.layoutParams?.height = (row.height * context.resources.displayMetrics.density).toInt()
            }
            is TableRow.TextRow -> (holder.binding as? TextPairBinding)?.also {
                it.prevText.text = row.text0
                // Text rows set only their two texts, keeping the layout's own colors.
                it.nextText.text = row.text1
            }
        }
    }
}

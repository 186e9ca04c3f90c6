/*
 * Drives the chart's drawing-tool column: the first displayModeCount tools as toggle buttons, then
 * one "more" row. setPaintMode and setPagerHeight each rebind every row, and taps go to the view
 * model or to onMoreClicked.
 */
package ui.product.chart

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleButtonBinding2
import app.databinding.TwoIconBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.product.chart.ChartViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import trade.codes.DrawingTool
import kotlin.math.max
import kotlin.math.min

/**
 * チャート横の作図ツール列: 入りきる数のツールと「その他」（作図ダイアログを開く）
 */
class ChartPagerAdapter(
    private val viewModel: ChartViewModel,
    private val onMoreClicked: () -> Unit,
) : RecyclerView.Adapter<BindingViewHolder>() {

    private val tools = listOf(DrawingTool.TrendLine, DrawingTool.ParallelLine, DrawingTool.VerticalLine, DrawingTool.HorizontalLine)

    /** 列に出すツールの数（残りは作図ダイアログに出る） */
    private var displayModeCount = 2

    /**
     * Starts as Off; the more row treats Off and Select as no tool chosen.
     */
    private var paintMode: DrawingTool = DrawingTool.Off

    fun setPaintMode(paintMode: DrawingTool) {
        this.paintMode = paintMode
        notifyDataSetChanged()
    }

    /** 横画面はスクロールで全ツール、縦画面は高さに入る数だけ並べる */
    fun setPagerHeight(useScrollBar: Boolean, maxHeightDp: Float) {
        // Without a scroll bar, the column takes floor(height/48) rows minus one for the more row,
        // clamped between 2 and all 4. For example, 200dp gives 4-1=3 tools, and 100dp gives
        // 2-1=1, which is raised to 2.
        displayModeCount = if (useScrollBar) tools.size else min(tools.size, max(2, (maxHeightDp / ITEM_HEIGHT_DP).toInt() - 1))
        notifyDataSetChanged()
    }

    /**
     * One extra position at the end for the more row.
     */
    override fun getItemCount(): Int = displayModeCount + 1

    override fun getItemViewType(position: Int): Int =
        if (position < displayModeCount) R.layout.list_item_paint_mode else R.layout.list_item_paint_mode_more

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is SingleButtonBinding2 -> {
                // Only positions below displayModeCount reach here, and displayModeCount never
                // exceeds tools.size, so the index is in range.
                val tool = tools[position]
                binding.button.setIconResource(tool.iconId())
                binding.button.isChecked = paintMode == tool
                binding.button.setSafeOnClickListener {
                    // Tapping the active tool switches to Select, and tapping any other tool
                    // selects it.
                    viewModel.setToolMode(if (paintMode == tool) DrawingTool.Select else tool)
                }
            }
            is TwoIconBinding -> {
                // The more row is highlighted only when the active tool is not shown in the
                // column, that is, it is neither Off, Select nor one of the visible tools.
                binding.root.isSelected = paintMode != DrawingTool.Off && !tools.take(displayModeCount).contains(paintMode) &&
                    paintMode != DrawingTool.Select
                binding.root.setSafeOnClickListener { onMoreClicked() }
            }
        }
    }

    companion object {
        private const val ITEM_HEIGHT_DP = 48f
    }
}

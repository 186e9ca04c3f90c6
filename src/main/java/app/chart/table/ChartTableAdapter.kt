package app.chart.table

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.model.ChartFourValuesEntity
import app.util.applyRelativeSizeExceptUnit
import app.util.calculateDifferences
import app.util.formatSigned
import app.util.maxValue
import app.util.minValue
import app.util.reformatDateTime
import app.util.reformatTime
import app.util.toPlainStringOrDefault
import app.util.toTrend
import com.fenlazo.kabu.kaburoid.R
import app.databinding.TextColumnsBinding
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.ItemDiffUtils

/**
 * チャートのリストアダプター１
 */
class ChartTableAdapter(items: List<ChartFourValuesEntity>) :
    ListAdapter<ChartFourValuesEntity, BindingViewHolder>(ItemDiffUtils.alwaysDifferent()) {

    /**
     * Each column's bounds are derived once from the constructor list: every ...Max field holds
     * minValue() and every ...Min field holds maxValue(), and they are passed to bindPriceColor as
     * its max and min arguments in that order.
     */
    private val openMax = items.map { it.openPrice }.minValue()
    private val openMin = items.map { it.openPrice }.maxValue()
    private val highMax = items.map { it.highPrice }.minValue()
    private val highMin = items.map { it.highPrice }.maxValue()
    private val lowMax = items.map { it.lowPrice }.minValue()
    private val lowMin = items.map { it.lowPrice }.maxValue()
    private val closeMax = items.map { it.closePrice }.minValue()
    private val closeMin = items.map { it.closePrice }.maxValue()
    /**
     * Differences between consecutive close prices, indexed by row position in onBindViewHolder;
     * the last row reads no entry.
     */
    private val diffs = items.map { it.closePrice }.calculateDifferences()
    private val volumeMax = items.map { it.dekidaka }.minValue()
    private val volumeMin = items.map { it.dekidaka }.maxValue()

    init {
        // Submits the same list the bounds were computed from, so row positions line up with
        // diffs.
        submitList(items)
    }

    /**
     * Sets the cell background: red_namida when price parses to a Double equal to min, green_ice
     * when equal to max, white otherwise. White is also used when any input is null or min equals
     * max, so a column with one distinct value gets no highlight. Example: min 15.0, max 10.0,
     * price "15" gives red_namida; price "abc" parses to null and stays white. The background is
     * always set, so recycled cells never keep an old color.
     */
    private fun bindPriceColor(
        context: Context,
        textView: TextView,
        price: String?,
        max: Double?,
        min: Double?
    ) {
        val colorResId =
            if (min != null && max != null && min != max && price != null) {
                if (min == price.toDoubleOrNull()) {
                    R.color.red_namida
                } else if (max == price.toDoubleOrNull()) {
                    R.color.green_ice
                } else {
                    R.color.white
                }
            } else {
                R.color.white
            }
        textView.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * ViewHolderのバインド処理
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val binding = holder.binding
        // Only TextColumnsBinding rows are filled; any other binding leaves the row as it was.
        if (binding is TextColumnsBinding) {

            val item = getItem(position)
            val context = holder.itemView.context
            with(binding) {
                // Six-character values are read as yyyyMM and shown as yyyy/MM; all others are
                // read as yyyyMMdd.
                binding.textDate.text = if (item.dateTime.length == 6) {
                    item.dateTime.reformatTime("yyyyMM", "yyyy/MM")
                } else {
                    // substring(2) drops the first two digits of the year, giving yy/MM/dd.
                    item.dateTime.reformatDateTime("yyyyMMdd", "yyyy/MM/dd").substring(2)
                }

                textOpenPrice.text = item.openPrice?.formatSigned()
                bindPriceColor(context, textOpenPrice, item.openPrice, openMax, openMin)

                textHighPrice.text = item.highPrice?.formatSigned()
                bindPriceColor(context, textHighPrice, item.highPrice, highMax, highMin)

                textLowPrice.text = item.lowPrice?.formatSigned()
                bindPriceColor(context, textLowPrice, item.lowPrice, lowMax, lowMin)

                textClosePrice.text = item.closePrice.formatSigned()
                bindPriceColor(context, textClosePrice, item.closePrice, closeMax, closeMin)

                // 前回値差
                if (position < itemCount - 1) {
                    // Every row but the last shows its entry in diffs, with enablePlusSymbol set
                    // and a text color taken from the value's trend.
                    val diff = diffs[position].toPlainStringOrDefault()
                    textDiff.text = diff.formatSigned(enablePlusSymbol = true)
                    textDiff.setTextColor(
                        ContextCompat.getColor(context, diff.toTrend().textColorId())
                    )
                    // Bounds over all diffs go into bindPriceColor's max and min slots in the same
                    // order as the other columns, so the diff equal to maxValue() gets red_namida.
                    val min = diffs.minValue()
                    val max = diffs.maxValue()
                    bindPriceColor(context, textDiff, diff, min, max)
                } else {
                    // Text color and background are set explicitly so a recycled holder keeps no
                    // trend color or highlight from an earlier row.
                    textDiff.text = "--"
                    textDiff.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
                    textDiff.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }

                val unit = context.getString(R.string.stocks)
                // Volume text is the formatted dekidaka, a space, then the stocks unit string.
                val volume = "${item.dekidaka?.formatSigned()} $unit"

                // 最後の部分を100%に戻す
                textTradingVolume.text = volume.applyRelativeSizeExceptUnit(2)
                bindPriceColor(context, textTradingVolume, item.dekidaka, volumeMax, volumeMin)
            }
        }
    }

    /**
     * ViewHolderの生成処理
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Every row uses the item_text_columns layout; viewType is not consulted.
        return BindingViewHolder.create(parent, R.layout.item_text_columns)
    }

}

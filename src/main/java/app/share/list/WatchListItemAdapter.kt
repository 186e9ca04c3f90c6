/*
 * Binds each watch-list item to whichever of three binding kinds the holder was inflated with: a
 * chart panel, or one of two detail layouts. Every position gets the same view type, taken from
 * watchListViewType. When a reused view is already showing the same stock code, the text on screen
 * is compared with the new values before it is overwritten. A change makes a coroutine in the
 * shared scope tint a cell for flashTime and then set it back to transparent. Each flash job is
 * kept on the holder, so a newer change cancels the earlier flash of the same cell before starting
 * its own.
 */
package app.share.list

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowDetailBindingBase
import app.databinding.ChartPanelBinding
import app.databinding.DetailBindingBase
import app.util.applyChartSettings
import app.util.formatSigned
import app.util.htmlToPlainText
import app.util.setColoredValue
import app.util.toPlainString
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.WatchListItem
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trade.codes.ChartPeriod
import trade.codes.ViewStyle

/**
 * watchListViewType and chartInterval are mutable and are only read during binding and view-type
 * lookup, so rows already on screen show a new value only after they are bound again; flashTime is
 * the delay, in milliseconds, before a tinted cell is reset.
 */
class WatchListItemAdapter(
    var watchListViewType: ViewStyle,
    var chartInterval: ChartPeriod,
    private val coroutineScope: CoroutineScope,
    internal val flashTime: Long
) : ListAdapter<WatchListItem, WatchListViewHolder>(WatchListDiff.itemCallback) {

    /**
     * Receives the item that was captured when the row was last bound.
     */
    var itemClickListener: ((WatchListItem) -> Unit)? = null
    /**
     * Receives the whole current list plus the row's position at the moment of the long press, so
     * the handler can work on neighbouring items.
     */
    var itemLongClickListener: ((List<WatchListItem>, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: WatchListViewHolder, position: Int) {
        val stock = getItem(position)
        val context = holder.itemView.context

        // The lambda captures this bind's stock, so a click always reports the item most recently
        // bound to the holder.
        holder.binding.root.setSafeOnClickListener {
            itemClickListener?.invoke(stock)
        }
        holder.binding.root.setOnLongClickListener {
            // The position is read when the press happens, not at bind time, because items may
            // have moved since; NO_POSITION means the holder is being removed or its position is
            // not yet known, and the callback is skipped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemLongClickListener?.invoke(currentList, currentPosition)
            }
            // Returning true consumes the long press, so the click listener does not fire as well.
            true
        }


        // The binding type is fixed by the layout the holder was created with, and it picks which
        // block below fills the row.
        if(holder.binding is ChartPanelBinding) {
            val binding = holder.binding as ChartPanelBinding
            // The old text must be read before the new values are written just below; otherwise
            // the comparison would always match and no change would ever be seen.
            val isSameStock = binding.labelFour.text.toString() == "[${stock.stockCode}]"
            val stockPriceChanged = isSameStock &&
                    binding.labelOne.text.toString() != stock.currentPrice.formatSigned()

            binding.labelFive.text = stock.stockName.htmlToPlainText()
            binding.labelFour.text = "[${stock.stockCode}]"
            binding.labelThree.setText(stock.market.titleId())
            binding.labelOne.text = stock.currentPrice.formatSigned()
            binding.arrowView.setArrowType(stock.arrowType)

            // A null chart means the data is still loading, which shows the spinner on available
            // markets; an empty list hides it and clears the chart instead.
            binding.progressBar.isVisible = stock.chartData == null && stock.market.isAvailableStockMarket
            val chartData = stock.chartData.orEmpty()
            // Base value is the last positive close in the chart, falling back to the current price
            val currentPrice = if(chartData.isNotEmpty()) {
                // findLast scans from the end, so closes [980.0, 1010.0, 0.0] give 1010.0; if no
                // close is positive, stock.currentPrice is used.
                chartData.findLast { it.close > 0.0 }?.close?.toPlainString() ?: stock.currentPrice
            }else{
                stock.currentPrice
            }
            binding.chartView.applyChartSettings(
                currentPrice = currentPrice,
                chartInterval = chartInterval.toChartIntervalType(),
                chartSize = chartData.size
            )
            // Clearing matters because a recycled chart view would otherwise keep the previous
            // stock's series.
            if(chartData.isNotEmpty()) {
                binding.chartView.setChartDataWithMaxCount(chartData)
            }else{
                binding.chartView.clearChart()
            }
            binding.labelTwo.setText(chartInterval.titleId())

            val defaultColor = ContextCompat.getColor(context, R.color.ColorTransparent)
            val changedColor = ContextCompat.getColor(context, R.color.ColorChangedCell)
            if (stockPriceChanged) {
                // Cancelling first stops the older flash from resetting the colour partway through
                // the new one.
                holder.updateJob?.cancel()
                // The job is stored on the holder so the next price change can cancel it.
                holder.updateJob = coroutineScope.launch(
                    block = FlashHighlightContinuation(binding, changedColor, this, defaultColor)
                )
            }
        }

        if(holder.binding is ArrowDetailBindingBase) {
            val binding = holder.binding as ArrowDetailBindingBase
            val isSameStock = binding.codeText.text.toString() == "[${stock.stockCode}]"
            // High/low cells flash only when the current price has just become the day's high/low
            val priceChangeFlag = isSameStock && binding.currentPriceText.text.toString() != stock.currentPrice.formatSigned()
            // Example: the high moves from 1,200 to 1,250 while the current price is 1,250, so the
            // high cell flashes; had the current price been 1,240, it would not.
            val highPriceChangeFlag = isSameStock && binding.highPriceText.text.toString() != stock.highPrice.formatSigned() && stock.highPrice == stock.currentPrice
            val lowPriceChangeFlag = isSameStock && binding.lowPriceText.text.toString() != stock.lowPrice.formatSigned() && stock.lowPrice == stock.currentPrice

            binding.stockNameText.text = stock.stockName.htmlToPlainText()
            binding.codeText.text = "[${stock.stockCode}]"
            binding.marketText.setText(stock.market.titleId())
            binding.currentPriceText.text = stock.currentPrice.formatSigned()
            binding.textDiffValue.setColoredValue(stock.diffFromYesterday, true)
            binding.textDiffRate.setColoredValue(stock.diffFromYesterdayRatio, true, "(", "%)")
            binding.arrowView.setArrowType(stock.arrowType)

            // isInvisible keeps the icon's space when it is hidden, so the row layout does not
            // shift.
            binding.imageCaution.isInvisible = !stock.controlMeasureFlag
            binding.currentPriceInfo.text = "${stock.currentPriceStatus} ${stock.currentPriceDate}"
            binding.openPriceText.text = stock.openPrice.formatSigned()
            binding.highPriceText.text = stock.highPrice.formatSigned()
            binding.lowPriceText.text = stock.lowPrice.formatSigned()
            binding.closePriceText.text = stock.closePrice.formatSigned()

            binding.containerLowStop.isVisible = stock.isLowStop
            binding.containerHighStop.isVisible = stock.isHighStop
            // A new child adapter is made on every bind, so the list always reflects this stock's
            // activeInfoTypes.
            binding.activeInfoList.adapter = ShareItemAdapter(stock.activeInfoTypes)

            val defaultColor = ContextCompat.getColor(context, R.color.ColorTransparent)
            val changedColor = ContextCompat.getColor(context, R.color.ColorChangedCell)
            if (priceChangeFlag) {
                holder.updateJob?.cancel()
                holder.updateJob = coroutineScope.launch {
                    binding.currentPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.currentPriceText.setBackgroundColor(defaultColor)
                }
            }
            if (highPriceChangeFlag) {
                // Each flashing cell has its own job field on the holder, so cancelling one cell's
                // flash leaves the others running.
                holder.flashJob?.cancel()
                holder.flashJob = coroutineScope.launch {
                    binding.highPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.highPriceText.setBackgroundColor(defaultColor)
                }
            }
            if (lowPriceChangeFlag) {
                holder.chartJob?.cancel()
                holder.chartJob = coroutineScope.launch {
                    binding.lowPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.lowPriceText.setBackgroundColor(defaultColor)
                }
            }
        }
        if(holder.binding is DetailBindingBase) {
            val binding = holder.binding as DetailBindingBase
            // The same read-before-write comparison as above, this time on the code text of this
            // layout.
            val isSameStock = binding.codeText.text.toString() == "[${stock.stockCode}]"
            val priceChangeFlag = isSameStock && binding.currentPriceText.text.toString() != stock.currentPrice.formatSigned()
            val highPriceChangeFlag = isSameStock && binding.highPriceText.text.toString() != stock.highPrice.formatSigned() && stock.highPrice == stock.currentPrice
            val lowPriceChangeFlag = isSameStock && binding.lowPriceText.text.toString() != stock.lowPrice.formatSigned() && stock.lowPrice == stock.currentPrice

            // The card colour is set on every bind so a recycled card never keeps the previous
            // stock's tint.
            binding.card.setCardBackgroundColor(ContextCompat.getColor(context, stock.changeColorRes))
            binding.stockNameText.text = stock.stockName.htmlToPlainText()
            binding.codeText.text = "[${stock.stockCode}]"
            binding.marketText.setText(stock.market.titleId())
            binding.currentPriceText.text = stock.currentPrice.formatSigned()
            
            // The ratio is folded into the difference text as a suffix, giving one label such as
            // the difference followed by " (ratio%)".
            val costName = stock.diffFromYesterdayRatio.formatSigned(true)
            binding.textDiff.setColoredValue(stock.diffFromYesterday, true, suffix = " ($costName%)")
            binding.arrowView.setArrowType(stock.arrowType)

            // Unlike the other detail layout, isVisible removes the icon's space when it is
            // hidden.
            binding.imageCaution.isVisible = stock.controlMeasureFlag
            binding.currentPriceInfo.text = "${stock.currentPriceStatus} ${stock.currentPriceDate}"
            binding.openPriceText.text = stock.openPrice.formatSigned()
            binding.highPriceText.text = stock.highPrice.formatSigned()
            binding.lowPriceText.text = stock.lowPrice.formatSigned()
            binding.closePriceText.text = stock.closePrice.formatSigned()

            binding.containerLowStop.isVisible = stock.isLowStop
            binding.containerHighStop.isVisible = stock.isHighStop
            binding.activeInfoList.adapter = ShareItemAdapter(stock.activeInfoTypes)

            var defaultColor = ContextCompat.getColor(context, R.color.ColorTransparent)
            val changedColor = ContextCompat.getColor(context, R.color.ColorChangedCell)
            if (priceChangeFlag) {
                holder.updateJob?.cancel()
                holder.updateJob = coroutineScope.launch {
                    binding.currentPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.currentPriceText.setBackgroundColor(defaultColor)
                }
            }
            if (highPriceChangeFlag) {
                holder.flashJob?.cancel()
                holder.flashJob = coroutineScope.launch {
                    binding.highPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.highPriceText.setBackgroundColor(defaultColor)
                }
            }
            if (lowPriceChangeFlag) {
                holder.chartJob?.cancel()
                holder.chartJob = coroutineScope.launch {
                    binding.lowPriceText.setBackgroundColor(changedColor)
                    delay(flashTime)
                    binding.lowPriceText.setBackgroundColor(defaultColor)
                }
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, which create uses to choose the
     * binding kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : WatchListViewHolder {
        return WatchListViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so holders created before watchListViewType
        // changes keep their old layout until the adapter is refreshed.
        return watchListViewType.adapterLayoutId()
    }
}

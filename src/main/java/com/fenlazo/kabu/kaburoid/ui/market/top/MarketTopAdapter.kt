/*
 * Renders the market top screen's mixed list by choosing a row layout per item and filling that
 * row from the item's data. Items are MarketTopItem subtypes. getItemViewType returns each item's
 * layoutId, and onCreateViewHolder passes that id to BindingViewHolder.create. onBindViewHolder
 * then recognises the resulting binding class and casts the item to the matching subtype. Row taps
 * go to the MarketTopListener given at construction, and list diffing is delegated to
 * MarketTopDiffCallback.
 */
package com.fenlazo.kabu.kaburoid.ui.market.top

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener

import app.databinding.CardListBinding as ItemMarketTopCfdListBinding
import app.databinding.SingleButtonBinding3 as ItemMarketTopEditBinding
import app.databinding.CardGridBinding as ItemMarketTopFxListBinding
import app.databinding.IconBinding as ItemMarketTopHeaderBinding
import app.databinding.CardInfoBinding as ItemMarketTopIndexListBinding
import app.databinding.StockChartBinding as ItemMarketTopLargeChartBinding
import app.databinding.ChartTwoCardBinding as ItemMarketTopSmallChartBinding

import trade.codes.PriceChange
import trade.codes.ChartPeriod3

import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity as MarketSummaryFxEntity

import app.util.applyChartSettings
import app.util.formatSigned
import app.util.setColoredValue

/**
 * The listener is kept for the adapter's lifetime and is invoked from the click handlers installed
 * on every bind.
 */
class MarketTopAdapter(
    private val listener: MarketTopListener
) : ListAdapter<MarketTopItem, BindingViewHolder>(MarketTopDiffCallback.DIFF_CALLBACK) {

    /**
     * Each branch tests the binding class rather than the view type. The cast to a MarketTopItem
     * subtype relies on that item's layoutId having produced this binding, and a mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ItemMarketTopLargeChartBinding) {
            val item = getItem(position) as MarketTopItem.LargeChart
            binding.dateLabel.text = item.data.indexName
            binding.volumeLabel.text = item.data.currentPrice
            binding.changeLabel.text = item.data.diffFromYesterday.formatSigned()
            binding.arrowView.setArrowType(item.data.arrowType)
            // INVISIBLE, unlike GONE, still reserves the arrow's space in the layout when the
            // direction is UNKNOWN.
            binding.arrowView.visibility = if (item.data.arrowType == PriceChange.UNKNOWN) View.INVISIBLE else View.VISIBLE
            val rate = item.data.diffFromYesterdayRatio.formatSigned(true)
            binding.textDiff.setColoredValue(item.data.diffFromYesterday, true, suffix = " ($rate%)")

            // Only null shows the spinner; an empty list hides it, and the chart is still cleared
            // below.
            binding.progressBar.visibility = if (item.chartData == null) View.VISIBLE else View.GONE
            val chartData = item.chartData
            val panel = item.panel
            // With no panel the interval falls back to MONTHLY, and this one value drives both the
            // chart settings and the button label.
            val intervalType = panel?.chartIntervalType ?: ChartPeriod3.MONTHLY
            if (chartData.isNullOrEmpty()) {
                binding.skiaDrawView.clearChart()
            } else {
                // The current price is the close of the last entry whose close is positive, e.g.
                // closes 100, 105, 0 give "105". If no close is positive, the text is "--".
                binding.skiaDrawView.applyChartSettings(
                    // latest positive close price
                    currentPrice = chartData.findLast { it.close > 0 }?.close?.toString() ?: "--",
                    chartInterval = intervalType.toChartIntervalType(),
                    chartSize = chartData.size
                )
                binding.skiaDrawView.setChartDataWithMaxCount(chartData)
            }
            binding.buttonInterval.setText(intervalType.titleId())
            // The click reports the position captured when this row was bound, not one read at tap
            // time.
            binding.buttonInterval.setSafeOnClickListener {
                listener.onIntervalClick(position)
            }

            // Each label falls back to "--" when productEntity or that price field is null.
            binding.closeLabel.text = item.productEntity?.openPrice?.format()?.formatSigned() ?: "--"
            binding.highLabel.text = item.productEntity?.highPrice?.format()?.formatSigned() ?: "--"
            binding.lowLabel.text = item.productEntity?.lowPrice?.format()?.formatSigned() ?: "--"
            binding.priceLabel.text = item.productEntity?.lastClosePrice?.format()?.formatSigned() ?: "--"
        }
        // Fills the same fields as the large chart, but without the product price labels.
        if (binding is ItemMarketTopSmallChartBinding) {
            val item = getItem(position) as MarketTopItem.SmallChart
            binding.volumeText.text = item.data.indexName
            binding.changeText.text = item.data.currentPrice
            binding.valueText.text = item.data.diffFromYesterday.formatSigned()
            binding.arrowView.setArrowType(item.data.arrowType)
            binding.arrowView.visibility = if (item.data.arrowType == PriceChange.UNKNOWN) View.INVISIBLE else View.VISIBLE
            val rate = item.data.diffFromYesterdayRatio.formatSigned(true)
            binding.textDiff.setColoredValue(item.data.diffFromYesterday, true, suffix = " ($rate%)")

            binding.progressBar.visibility = if (item.chartData == null) View.VISIBLE else View.GONE
            val chartData = item.chartData
            val panel = item.panel
            val intervalType = panel?.chartIntervalType ?: ChartPeriod3.MONTHLY
            if (chartData.isNullOrEmpty()) {
                binding.skiaDrawView.clearChart()
            } else {
                binding.skiaDrawView.applyChartSettings(
                    // latest positive close price
                    currentPrice = chartData.findLast { it.close > 0 }?.close?.toString() ?: "--",
                    chartInterval = intervalType.toChartIntervalType(),
                    chartSize = chartData.size
                )
                binding.skiaDrawView.setChartDataWithMaxCount(chartData)
            }
            binding.buttonInterval.setText(intervalType.titleId())
            binding.buttonInterval.setSafeOnClickListener {
                listener.onIntervalClick(position)
            }
        }
        // Header and edit rows read no item data and only install their click handlers.
        if (binding is ItemMarketTopHeaderBinding) {
            binding.root.setSafeOnClickListener {
                listener.onHeaderClick()
            }
        }
        // Fx and Cfd rows fill the card through the entity's own bindTo and report the bound
        // entity, not the position, on click.
        if (binding is ItemMarketTopFxListBinding) {
            val item = getItem(position) as MarketTopItem.StockItem
            item.data.bindTo(binding, true)
            binding.cardView.setSafeOnClickListener {
                listener.onFxItemClick(item.data)
            }
        }
        if (binding is ItemMarketTopCfdListBinding) {
            val item = getItem(position) as MarketTopItem.BoardItem
            item.data.bindTo(binding, true)
            binding.cardView.setSafeOnClickListener {
                listener.onCfdItemClick(item.data)
            }
        }
        if (binding is ItemMarketTopIndexListBinding) {
            val item = getItem(position) as MarketTopItem.IndexList
            item.data.binding(binding)
            // Only the "DJI" row has its arrow visibility set here. For other index codes, the
            // arrow keeps whatever visibility binding() or a recycled view left.
            if (item.data.indexCode == "DJI") {
                binding.imageArrow.visibility = if (item.data.arrowType == PriceChange.UNKNOWN) View.INVISIBLE else View.VISIBLE
            }
        }
        if (binding is ItemMarketTopEditBinding) {
            binding.buttonEdit.setSafeOnClickListener {
                listener.onEditClick()
            }
        }
    }

    /**
     * layoutId doubles as the view type, so items that share a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder.create(parent, viewType)

    interface MarketTopListener {
        fun onHeaderClick()
        fun onFxItemClick(item: MarketSummaryFxEntity)
        fun onCfdItemClick(item: MarketSummaryCfdEntity)
        fun onEditClick()
        fun onIntervalClick(position: Int)
    }
}

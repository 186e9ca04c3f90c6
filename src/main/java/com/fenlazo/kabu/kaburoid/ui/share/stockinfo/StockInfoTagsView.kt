/*
 * Shows up to two credit-system labels in a top row and up to three status labels in a bottom row,
 * each status tag with its own background color. A row's container is GONE when its list is empty.
 * Unused tag slots are INVISIBLE, so they keep their space. Labels beyond the number of slots are
 * not shown.
 */
package com.fenlazo.kabu.kaburoid.ui.share.stockinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.SummaryBinding2
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity

internal class StockInfoTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = SummaryBinding2.inflate(LayoutInflater.from(context), this, true)

    fun bindStockInfo(stockInfo: StockInformationEntity) {
        // Each status label is a pair of its text and a color resource ID, which is resolved with
        // ContextCompat.getColor below.
        val buildStatusLabels = stockInfo.buildStatusLabels(context)
        val creditSystemLabels = stockInfo.getCreditSystemLabels()
        // 信用制度
        binding.containerTopTags.visibility = if (creditSystemLabels.isEmpty()) GONE else VISIBLE
        binding.textTopTag0.visibility = if (creditSystemLabels.isEmpty()) INVISIBLE else VISIBLE
        // Example: with one credit label, the container and tag 0 are VISIBLE and tag 1 is
        // INVISIBLE.
        binding.textTopTag1.visibility = if (creditSystemLabels.size >= 2) VISIBLE else INVISIBLE
        // Text is set only for shown slots, so a hidden slot keeps whatever text it had before.
        if (creditSystemLabels.isNotEmpty()) {
            binding.textTopTag0.text = creditSystemLabels[0]
        }
        if (creditSystemLabels.size >= 2) {
            binding.textTopTag1.text = creditSystemLabels[1]
        }

        // 銘柄状態
        binding.containerBottomTags.visibility = if (buildStatusLabels.isEmpty()) GONE else VISIBLE
        binding.textBottomTag0.visibility = if (buildStatusLabels.isEmpty()) INVISIBLE else VISIBLE
        binding.textBottomTag1.visibility = if (buildStatusLabels.size >= 2) VISIBLE else INVISIBLE
        // Example: with two status labels, tags 0 and 1 show and tag 2 is INVISIBLE. With four
        // labels, the fourth is never displayed.
        binding.textBottomTag2.visibility = if (buildStatusLabels.size >= 3) VISIBLE else INVISIBLE
        if (buildStatusLabels.isNotEmpty()) {
            binding.textBottomTag0.text = buildStatusLabels[0].first
            binding.textBottomTag0.setBackgroundColor(
                ContextCompat.getColor(context, buildStatusLabels[0].second)
            )
        }
        if (buildStatusLabels.size >= 2) {
            binding.textBottomTag1.text = buildStatusLabels[1].first
            binding.textBottomTag1.setBackgroundColor(
                ContextCompat.getColor(context, buildStatusLabels[1].second)
            )
        }
        if (buildStatusLabels.size >= 3) {
            binding.textBottomTag2.text = buildStatusLabels[2].first
            binding.textBottomTag2.setBackgroundColor(
                ContextCompat.getColor(context, buildStatusLabels[2].second)
            )
        }

    }
}

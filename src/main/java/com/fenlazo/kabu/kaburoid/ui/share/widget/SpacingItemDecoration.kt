package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space Between ItemViews
 * @see SpacingItemDecoration
 * @see RecyclerView.ItemDecoration
 *
 * @param spacing Space between items in dp
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacingPx = (spacing * view.resources.displayMetrics.density).toInt()
        outRect.apply {
            left = spacingPx
            right = spacingPx
            bottom = spacingPx
            top = spacingPx
        }
    }
}

/*
 * Gives every item the same insets on each side, so facing insets add up: a bottom of 4 plus a top
 * of 4 leaves 8 dp between rows.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Spacing values are given in dp
class SpacingDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val displayMetrics = view.resources.displayMetrics
        val density = displayMetrics.density
        // Each dp value becomes px by multiplying by density and truncating: 3 dp at density 2.75
        // gives 8.25, so 8 px.
        outRect.left = (left * density).toInt()
        outRect.top = (top * density).toInt()
        outRect.right = (right * density).toInt()
        outRect.bottom = (bottom * density).toInt()
    }
}

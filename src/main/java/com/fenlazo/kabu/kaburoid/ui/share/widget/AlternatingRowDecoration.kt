/*
 * Paints a full-size background rectangle behind each visible RecyclerView row. onDraw runs before
 * the rows are drawn, so the rectangle shows through as the row's background. The three paints are
 * resolved from color resources once, at construction. Rows alternate two colors by adapter
 * position, except rows whose view type equals one of three trade history layout ids, which take
 * the highlight color.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R

class AlternatingRowDecoration(
    private val context: Context,
    private val oddBackgroundColorId: Int = R.color.always_white,
    private val evenBackgroundColorId: Int = R.color.always_grey_5
) : RecyclerView.ItemDecoration() {

    private val oddPaint = Paint().apply {
        color = ContextCompat.getColor(context, oddBackgroundColorId)
    }
    private val evenPaint = Paint().apply {
        color = ContextCompat.getColor(context, evenBackgroundColorId)
    }
    private val highlightPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.always_grey_2)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val adapterPos = parent.getChildAdapterPosition(view)
            // Rows of the trade history item layouts get the highlight background
            val isHighlight = parent.adapter
                            ?.takeIf { it.itemCount != 0 }
                            ?.getItemViewType(adapterPos)
                            .let {
                                // A null adapter, or one with no items, yields null here, which
                                // equals none of the ids, so the row falls back to the alternating
                                // colors.
                                it == R.layout.layout_trade_history_list_order_item_normal ||
                                it == R.layout.layout_trade_history_list_order_item_small ||
                                it == R.layout.layout_trade_history_list_item
                            }
            val top = view.top
            // Position parity picks the paint: positions 0 and 2 use oddPaint, while position 3
            // uses evenPaint because 3 % 2 = 1.
            c.drawRect(
                Rect(view.left, top, view.right, view.bottom),
                if (isHighlight) highlightPaint else if (adapterPos % 2 == 0) oddPaint else evenPaint
            )
        }
        super.onDraw(c, parent, state)
    }
}

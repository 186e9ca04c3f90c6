/*
 * Reserves and paints a horizontal divider under each RecyclerView item. The divider comes from
 * the theme's listDivider drawable. getItemOffsets gives each item extra bottom space equal to the
 * drawable's height, and onDraw paints the drawable into that space. When the adapter's last item
 * uses one of three trailing layouts, the last attached child gets no painted divider.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlazo.kabu.kaburoid.R

/**
 * Draws the list divider below each item, leaving out the last child when the adapter ends with a trailing row.
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child to avoid allocating a Rect on each draw.
     */
    private val bounds = Rect()
    private val divider: Drawable?

    init {
        // If the theme has no listDivider, divider stays null and no offsets or drawing happen.
        val array = context.obtainStyledAttributes(ATTRS)
        divider = array.getDrawable(0)
        array.recycle()
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        // With clipToPadding, the divider spans only the area inside the padding and the canvas is
        // clipped to it; otherwise it spans the full width.
        val (left, right) = if (parent.clipToPadding) {
            val clipLeft = parent.paddingLeft
            val clipRight = parent.width - parent.paddingRight
            canvas.clipRect(clipLeft, parent.paddingTop, clipRight, parent.height - parent.paddingBottom)
            clipLeft to clipRight
        } else {
            0 to parent.width
        }

        if (divider == null) return
        divider.run {
            // An empty adapter, or no adapter, counts as not ending in a trailing row.
            val isGrid = parent.adapter?.let {
                if (it.itemCount == 0) return@let false
                when (it.getItemViewType(it.itemCount - 1)) {
                    R.layout.view_item_grid_last, R.layout.view_item_grid_stub_last, R.layout.view_item_list_last -> true
                    else -> false
                }
            } ?: false

            // This drops the last attached child, not a particular adapter position; for example,
            // with 5 children on screen, dividers are drawn under 4 of them.
            val childCount = parent.childCount - if (isGrid) 1 else 0
            for (i in 0 until childCount) {
                parent.getChildAt(i).let {
                    parent.getDecoratedBoundsWithMargins(it, this@DividerItemDecoration.bounds)
                    // Adding translationY keeps the divider attached to items that are moving in
                    // an animation. The top is then placed intrinsicHeight above that bottom,
                    // inside the offset reserved in getItemOffsets.
                    val bottom = this@DividerItemDecoration.bounds.bottom + Math.round(it.translationY)
                    val top = bottom - intrinsicHeight
                    setBounds(left, top, right, bottom)
                    draw(canvas)
                }
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the same bottom inset, including the trailing one that is drawn without
        // a divider.
        divider?.let { outRect.set(0, 0, 0, it.intrinsicHeight) } ?: outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn without a layout manager or a divider.
        if (parent.layoutManager == null || divider == null) return
        drawVertical(c, parent)
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}

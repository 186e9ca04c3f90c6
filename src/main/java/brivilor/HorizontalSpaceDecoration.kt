/*
 * Gives every item the same margin on its left and right, so two neighbouring items end up twice
 * the margin apart.
 */
package brivilor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceDecoration(private val horizontalMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = horizontalMargin
        outRect.right = horizontalMargin
    }
}

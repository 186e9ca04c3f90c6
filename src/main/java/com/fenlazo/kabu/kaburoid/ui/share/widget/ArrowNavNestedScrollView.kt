/*
 * Draws an up arrow and a down arrow over the scroll content, each shown only while the content
 * can still scroll that way. Each constructor loads both icons and tints them with the same color.
 * On every dispatchDraw, layoutArrows recomputes the icon bounds from the current scroll offset
 * and size, so the icons stay at the visible top and bottom edges. setArrowPadding moves the icons
 * inward by the given dp amounts.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenlazo.kabu.kaburoid.R

/**
 * Scroll view that overlays direction arrows on top of its children.
 */
class ArrowNavNestedScrollView : KeyboardControlScrollView {

    /**
     * The three constructors do not delegate to one another, so each one repeats the icon loading
     * and tinting. A drawable that cannot be loaded stays null and is simply not drawn.
     */
    constructor(context: Context) : super(context) {
        val iconTint = ContextCompat.getColor(context, R.color.NColor5)

        upArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_up_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }

        downArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_down_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val iconTint = ContextCompat.getColor(context, R.color.NColor5)

        upArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_up_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }

        downArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_down_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val iconTint = ContextCompat.getColor(context, R.color.NColor5)

        upArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_up_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }

        downArrow = ContextCompat.getDrawable(context, R.drawable.ic_baseline_down_primary24)?.also {
            DrawableCompat.setTint(it, iconTint)
        }
    }

    /**
     * 矢印画像のサイズ(dp).
     */
    private val scrollViewSize = 16

    /**
     * 上向き矢印.
     */
    private var upArrow: Drawable? = null

    /**
     * 下向き矢印.
     */
    private var downArrow: Drawable? = null

    /**
     * 上部からのパディング.
     */
    private var arrowTopPadding = 0

    /**
     * 下部からのパディング.
     */
    private var arrowBottomPadding = 0

    /**
     * Converts the dp size and paddings to px and centers both icons horizontally. Example at
     * density 2.0 with width 400 px: the size is 32 px and the left edge is 200 - 16 = 184.
     */
    private fun layoutArrows() {
        // 画像リソースをDP単位でスケーリングに寄与する密度を取得
        val scale = resources.displayMetrics.density

        // 縮尺サイズをdpに変換
        val viewSize = (scrollViewSize * scale).toInt()

        // パディングをdpに変換
        val viewTopPadding = (arrowTopPadding * scale).toInt()
        // Padding values are kept in dp and scaled with the density here. A bottom padding of 8 dp
        // becomes 16 px at density 2.0.
        val viewBottomPadding = (arrowBottomPadding * scale).toInt()

        // 矢印の配置を設定
        val horizontalCenter = width / 2 - viewSize / 2
        // Adding scrollY keeps the icon at the top of the visible area rather than the top of the
        // content. With scrollY 100 and a 16 px top padding, the top edge is 116.
        val top = scrollY + viewTopPadding
        upArrow?.setBounds(
            horizontalCenter,
            top,
            horizontalCenter + viewSize,
            top + viewSize,
        )
        // Places the icon so its bottom edge sits viewBottomPadding above the visible bottom. With
        // scrollY 100, height 600, no padding and size 32, the top edge is 668.
        val bottom = scrollY + height - viewBottomPadding - viewSize
        downArrow?.setBounds(
            horizontalCenter,
            bottom,
            horizontalCenter + viewSize,
            bottom + viewSize,
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the arrows appear on top of them.
        super.dispatchDraw(canvas)

        canvas ?: return

        // Bounds are recomputed on every frame because scrollY changes as the user scrolls.
        layoutArrows()

        // 上下スクロール可否に応じて、矢印を描画
        if (canScrollVertically(-1)) {
            // A direction value of -1 asks whether the content can scroll further up, so the up
            // arrow hides once the view is at the top.
            upArrow?.draw(canvas)
        }
        if (canScrollVertically(1)) {
            downArrow?.draw(canvas)
        }
    }

    /**
     * 矢印のパディングを設定.
     * @param top 上部からのパディング
     * @param bottom 下部からのパディング
     */
    fun setArrowPadding(top: Int, bottom: Int) {
        arrowTopPadding = top
        arrowBottomPadding = bottom
        // Updates the bounds at once. dispatchDraw also recalculates them on every draw.
        layoutArrows()
    }
}

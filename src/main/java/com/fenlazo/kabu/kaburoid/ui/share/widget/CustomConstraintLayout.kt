/*
 * Clips both its own drawing and its children to a rounded rectangle the size of the view. The
 * corner radius is fixed at construction: 0 in portrait, so the clip is a plain rectangle, and 12
 * dp in landscape. onSizeChanged rebuilds the path, and draw and dispatchDraw then apply it.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.isPortrait

@SuppressLint("ViewConstructor")
class CustomConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        // The radius is converted to px here. At density 2.75 it is 33 px.
        cornerRadius = if (context.isPortrait()) 0f else 12f * resources.displayMetrics.density
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        cornerRadius = if (context.isPortrait()) 0f else 12f * resources.displayMetrics.density
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        cornerRadius = if (context.isPortrait()) 0f else 12f * resources.displayMetrics.density
    }

    /** 横画面の場合の角丸範囲 */
    private var cornerRadius: Float = 0f

    /** クリッピングパス */
    private val clipPath: Path = Path()

    /** クリッピング範囲 */
    private var clipRect: RectF? = null

    /**
     * クリッピングパスを更新する.
     */
    private fun updateClipPath() {
        // The rectangle exists only after the first onSizeChanged. Until then the path is left
        // unchanged.
        val rectF = clipRect ?: return
        // クリッピングパス再生成
        clipPath.reset()

        // 範囲追加
        clipPath.addRoundRect(
            rectF,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW,
        )
        clipPath.close()
    }

    /**
     * 子Viewを描画する.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Saving and then restoring to this count keeps the clip from reaching anything the parent
        // draws after this view.
        val save = canvas.save()
        // クリッピングを行う.
        canvas.clipPath(clipPath)

        // 親の描画
        super.dispatchDraw(canvas)

        // クリッピングを外す
        canvas.restoreToCount(save)
    }

    /**
     * View.draw covers the background and this view's own content, so these are clipped too, not
     * only the children.
     */
    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        // クリッピングを行う.
        canvas.clipPath(clipPath)

        // 親の描画
        super.draw(canvas)

        // クリッピングを外す
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path always covers the full new size, starting at 0,0.
        clipRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        updateClipPath()
    }
}

/*
 * Text view whose color follows another view's drawable state.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 板の値段: 左右の気配枠が押されている間は白で、それ以外は指定の色で表示する
 */
class BoardPriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Read as the object is built, after the superclass constructor has applied any XML text
     * color.
     */
    private var normalColor: Int = currentTextColor

    /** 隣の枠の drawable state */
    var state: IntArray = intArrayOf()
        set(value) {
            field = value
            applyColor()
        }

    fun updateTextColor(color: Int) {
        normalColor = color
        applyColor()
    }

    private fun applyColor() {
        // Both setters end here, so changing either the neighbour's state or the color re-runs the
        // pressed check.
        setTextColor(if (state.contains(android.R.attr.state_pressed)) Color.WHITE else normalColor)
    }
}

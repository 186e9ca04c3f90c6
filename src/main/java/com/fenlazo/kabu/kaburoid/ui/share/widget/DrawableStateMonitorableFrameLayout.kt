/*
 * A FrameLayout that passes its current drawable state array to one registered listener each time
 * the framework reports a drawable-state change, such as a press.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * drawable state（押下など）の変化を知らせる FrameLayout
 */
class DrawableStateMonitorableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onDrawableStateChanged: ((IntArray) -> Unit)? = null

    fun setOnDrawableStateChanged(listener: (IntArray) -> Unit) {
        onDrawableStateChanged = listener
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The listener runs after super, so the background and other drawables have already taken
        // the new state; with no listener set the call does nothing more.
        onDrawableStateChanged?.invoke(drawableState)
    }
}

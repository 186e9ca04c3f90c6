/*
 * Seek bar that keeps its touch gestures from ancestor views.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * チャートの拡大率のシークバー: 操作中は親（チャートのページ等）にタッチを渡さない
 */
class ChartSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Asked only on the first touch. The request holds for the rest of that gesture, so a drag
        // along the bar isn't taken over by a scrolling parent.
        if (event.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}

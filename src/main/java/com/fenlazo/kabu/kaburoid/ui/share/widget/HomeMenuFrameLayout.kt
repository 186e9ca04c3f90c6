/*
 * Frame layout whose height always follows its width in a 68:109 ratio, whatever height the parent
 * offers.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class HomeMenuFrameLayout:FrameLayout {
    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height comes only from the offered width. For example, 1090 px wide gives 1090 × 68
        // / 109 = 680 px tall.
        val height = (width * 68f / 109f).toInt()

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}

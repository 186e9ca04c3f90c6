/*
 * Recycler view that never handles touches in its own onTouchEvent. This leaves item display to
 * the adapter and touch handling elsewhere.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LabelRecyclerView :RecyclerView{
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)

    override
    fun onTouchEvent(e: MotionEvent?): Boolean {
        // Returning false, even for the down event, means this view gets no further events for
        // that gesture through onTouchEvent.
        return false
    }
    }

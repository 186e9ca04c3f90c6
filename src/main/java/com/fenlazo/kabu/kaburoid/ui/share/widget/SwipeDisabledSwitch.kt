/*
 * Each constructor installs the same touch listener. Returning true for ACTION_MOVE consumes that
 * event before SwitchCompat's own touch handling, while down and up events return false and still
 * reach the switch, so a tap toggles it.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

// Consumes move events so the switch can only be toggled by tapping
class SwipeDisabledSwitch : SwitchCompat {

    constructor(context: Context) : super(context){
        setOnTouchListener{ _, event ->
            event.actionMasked==MotionEvent.ACTION_MOVE
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyle : Int) : super(context, attrs, defStyle){
        setOnTouchListener{ _, event ->
            event.actionMasked==MotionEvent.ACTION_MOVE
        }
    }
    /**
     * This is the constructor used when inflating from XML without a style.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setOnTouchListener{ _, event ->
            event.actionMasked==MotionEvent.ACTION_MOVE
        }
    }
}

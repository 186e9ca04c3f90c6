/*
 * Linear layout that calls dismissFocusOnTouch at the start of every gesture inside it. The touch
 * still reaches its children as usual.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.dismissFocusOnTouch

open class KeyboardControlLinearLayout:LinearLayout {
    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Only the initial down event triggers the call. Moves and ups pass through untouched.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissFocusOnTouch(event)
        }
        // The parent's interception result is returned unchanged, so this hook never takes
        // gestures away from the children.
        return super.onInterceptTouchEvent(event)
    }
}

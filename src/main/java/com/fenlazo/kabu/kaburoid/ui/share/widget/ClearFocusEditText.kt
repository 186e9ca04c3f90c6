/*
 * Text field that drops its focus when the IME Done action fires, or when Back is released while
 * the keyboard is handling keys.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

class ClearFocusEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onEditorAction(actionCode: Int) {
        // The default action handling runs first, and focus is cleared only afterwards.
        super.onEditorAction(actionCode)
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // logic to clear focus
            this.clearFocus()
        }
    }

    /**
     * Reacts only to ACTION_UP, so one Back press clears focus once rather than on both key down
     * and key up.
     */
    override fun onKeyPreIme(key_code: Int, event: KeyEvent): Boolean {
        // Detect the BACK button
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // logic to clear focus
            this.clearFocus()
        }
        // The Back event is still passed on, so clearing focus does not consume it.
        return super.onKeyPreIme(key_code, event)
    }
}

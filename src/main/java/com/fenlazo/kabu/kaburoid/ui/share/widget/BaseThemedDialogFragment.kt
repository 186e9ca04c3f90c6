/*
 * Base for input dialogs whose look depends on isPortraitLocked: when locked, they use the normal
 * dialog theme; otherwise they become a transparent, full-screen window. Like the plain input
 * base, they keep the layout fixed under the soft keyboard and call StreamingState.notifyChanged
 * on attach and detach.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import com.fenlazo.kabu.kaburoid.R
import ui.product.chart.StreamingState
import app.util.isPortraitLocked

/**
 * ソフトキーボード有りのコンテンツ用DialogFragment。
 */
abstract class BaseThemedDialogFragment(layoutId: Int) : HiltAbstractInjectFragment(layoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        StreamingState.notifyChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen theme variant is used only when the screen is not locked to portrait;
        // onCreateDialog makes the matching window changes.
        setStyle(
            STYLE_NORMAL, if (isPortraitLocked()) R.style.ThemeOverlay_App_Dialog else
                R.style.ThemeOverlay_App_Dialog_Fullscreen
        )
    }

    override fun onDetach() {
        super.onDetach()
        StreamingState.notifyChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        // This check and the one in onCreate are separate calls, so the theme and the window
        // layout agree only if isPortraitLocked returns the same result both times.
        if (!isPortraitLocked()) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }
}

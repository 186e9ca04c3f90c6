/*
 * Base for dialog fragments holding text input: it applies the app dialog theme, keeps the window
 * from resizing under the soft keyboard, and calls StreamingState.notifyChanged on both attach and
 * detach so that state is told whenever such a dialog appears or goes away.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import com.fenlazo.kabu.kaburoid.R
import ui.product.chart.StreamingState

/**
 * ソフトキーボード有りのコンテンツ用DialogFragment。
 */
abstract class BaseInputDialogFragment(layoutId: Int) : HiltShareListFragment(layoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        StreamingState.notifyChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, because the dialog
        // reads its theme when it is created.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_Dialog)
    }

    override fun onDetach() {
        super.onDetach()
        StreamingState.notifyChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, hence the safe call; with ADJUST_NOTHING the layout stays put
        // when the keyboard opens.
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }
}

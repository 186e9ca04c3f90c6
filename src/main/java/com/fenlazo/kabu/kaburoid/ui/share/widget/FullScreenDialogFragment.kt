/*
 * Base fragment that shows its layout as a full-screen dialog and calls
 * StreamingState.notifyChanged both on attach and on detach.
 */
package com.fenlazo.kabu.kaburoid.ui.share.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.fenlazo.kabu.kaburoid.R
import ui.product.chart.StreamingState

abstract class FullScreenDialogFragment(layoutId: Int) : HiltShareFragment(layoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        StreamingState.notifyChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the FullscreenDialog theme is set before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    override fun onDetach() {
        super.onDetach()
        StreamingState.notifyChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = super.onCreateDialog(savedInstanceState)
        // A transparent background and MATCH_PARENT size let the layout fill the screen; both
        // steps are skipped if the dialog has no window.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        return builder
    }
}

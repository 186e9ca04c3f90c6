/*
 * Builds a non-cancelable Material alert dialog in the BlackAlertDialog style that shows the
 * profile_progressdialog layout over a transparent window.
 */
package app.di

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.fenlazo.kabu.kaburoid.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogFactory {

    fun createDialog(activity: Activity): AlertDialog {
        val builder = MaterialAlertDialogBuilder(activity, R.style.BlackAlertDialog)
        builder.setView(R.layout.profile_progressdialog)
        // The back button and outside taps cannot dismiss it, so callers must dismiss it
        // themselves.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}

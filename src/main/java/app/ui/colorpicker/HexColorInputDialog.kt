/*
 * Dialog that lets the user edit a six-character hex color value and returns it with a leading '#'
 * to its parent fragment. newInstance stores the starting color in the arguments, and
 * onCreateDialog reads it and strips its first character. onCreateDialog also wires a text watcher
 * that forces uppercase and enables OK only at exactly six characters. The OK button can only be
 * fetched once the dialog is shown, so the show listener captures it and the watcher checks
 * whether it has been set. onResume then focuses the field and opens the keyboard.
 */
package app.ui.colorpicker

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenlazo.kabu.kaburoid.R
import app.databinding.InputFieldBinding
import app.util.showKeyboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

/** カラー値（Hex）の入力ダイアログ */
internal class HexColorInputDialog : DialogFragment() {

    /**
     * Captured in the show listener, because AlertDialog buttons cannot be fetched before the
     * dialog is shown.
     */
    private lateinit var positiveButton: Button

    private lateinit var binding: InputFieldBinding

    override fun onResume() {
        super.onResume()
        binding.editText.also {
            it.requestFocus()
            it.showKeyboard()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument fails at once, so the dialog must be created through newInstance.
        val color = requireArguments().getString(KEY_COLOR) ?: throw IllegalArgumentException("set color")
        val view = View.inflate(requireContext(), R.layout.input_field, null)

        binding = InputFieldBinding.bind(view).also {
            // '#'を除いた値を設定
            it.editText.setText(color.substring(1))
            it.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun afterTextChanged(s: Editable?) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.also {
                        val textString = s.toString()
                        val uppercase = textString.uppercase(Locale.ROOT)
                        // Replacing the text re-enters this watcher, but the second pass sees text
                        // that is already uppercase and stops, so there is no loop.
                        if (textString != uppercase) {
                            // setText moves the cursor, so the selection end is saved and restored
                            // to keep the typing position.
                            val selection = binding.editText.selectionEnd
                            binding.editText.setText(s.toString().uppercase(Locale.ROOT))
                            binding.editText.setSelection(selection) // カーソル位置
                        }
                    }
                    // Guards the lateinit field against text changes that arrive before the dialog
                    // has been shown.
                    if (::positiveButton.isInitialized) {
                        positiveButton.isEnabled = s?.length == 6 // 入力値が6文字以外はボタン無効
                    }
                }
            })
        }

        // OK sends '#' plus the field text only if the parent fragment implements
        // OnHexEnteredListener; otherwise nothing is reported. The dialog is not cancelable, so
        // only its buttons close it.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                (parentFragment as? OnHexEnteredListener)?.onHexEntered("#${binding.editText.text}")
            }
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setOnShowListener {
            positiveButton = (this.dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE) as Button
            positiveButton.isEnabled = binding.editText.text?.length == 6 // 入力値が6文字以外はボタン無効
        }
        return dialog
    }

    companion object Factory {
        private const val KEY_COLOR = "color"

        fun newInstance(color: String): HexColorInputDialog = HexColorInputDialog().also {
            it.arguments = bundleOf(KEY_COLOR to color)
        }
    }

    interface OnHexEnteredListener {
        fun onHexEntered(hex: String)
    }
}

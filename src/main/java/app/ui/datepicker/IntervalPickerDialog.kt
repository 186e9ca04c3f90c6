/*
 * Single-choice alert dialog built from a title, the items and the checked index. Picking an item
 * reports its index and text to the parent fragment if that fragment implements
 * OnItemSelectedListener. The dialog closes at once on a pick, with no OK button.
 */
package app.ui.datepicker

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** 一覧から1つを選ぶダイアログ（日付・期間の選択）。選ばれた位置と文言を親フラグメントへ返す */
class IntervalPickerDialog : DialogFragment() {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, value: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing items throw IllegalArgumentException. A missing current_index reads as 0, so the
        // first item starts checked.
        val items = requireArguments().getStringArrayList("items") ?: throw IllegalArgumentException("set items")
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setSingleChoiceItems(items.toTypedArray(), requireArguments().getInt("current_index")) { dialog, which ->
                (parentFragment as? OnItemSelectedListener)?.onItemSelected(which, items[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance(title: String?, items: List<String>, currentIndex: Int) = IntervalPickerDialog().apply {
            arguments = bundleOf("title" to title, "items" to ArrayList(items), "current_index" to currentIndex)
        }
    }
}

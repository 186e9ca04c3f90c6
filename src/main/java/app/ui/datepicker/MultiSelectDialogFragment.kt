/*
 * Multi-choice dialog over SelectionItem values. The checks start from the selected_items argument
 * and change in a local array as the user taps. On OK, the checked items go to the parent fragment
 * if that fragment implements OnSelectionConfirmedListener; Cancel closes without reporting.
 */
package app.ui.datepicker

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.SelectionItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** 一覧から複数を選ぶダイアログ（業種・ジャンルの選択）。確定した項目を親フラグメントへ返す */
class MultiSelectDialogFragment : DialogFragment() {

    interface OnSelectionConfirmedListener {
        fun onSelectionConfirmed(items: List<SelectionItem>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = requireArguments().getParcelableArrayList<SelectionItem>("items") ?: throw IllegalArgumentException("set items")
        val selected = requireArguments().getParcelableArrayList<SelectionItem>("selected_items") ?: arrayListOf()
        // Preselection uses contains, so it depends on SelectionItem equality; a selected item
        // that is not among the items is ignored.
        val checked = BooleanArray(items.size) { selected.contains(items[it]) }
        // The same checked array is updated by the multi-choice callback and read by OK, so OK
        // sees the latest state. The result follows the order of items, not the order of taps.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMultiChoiceItems(items.map { it.title }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                (parentFragment as? OnSelectionConfirmedListener)?.onSelectionConfirmed(items.filterIndexed { index, _ -> checked[index] })
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        fun newInstance(title: String, items: List<SelectionItem>, selectedItems: List<SelectionItem>) = MultiSelectDialogFragment().apply {
            arguments = bundleOf("title" to title, "items" to ArrayList(items), "selected_items" to ArrayList(selectedItems))
        }
    }
}

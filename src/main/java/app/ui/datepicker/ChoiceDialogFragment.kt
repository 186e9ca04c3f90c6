/*
 * Single-choice list dialog. newInstance stores a title, the choices and the preselected position,
 * and onViewCreated shows them through a ChoiceListAdapter. A tapped row is reported to the parent
 * fragment if that fragment implements ChoiceListener, and the dialog then closes. The action
 * button closes the dialog without reporting.
 */
package app.ui.datepicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.RecyclerBinding2
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

/** 一覧から1つを選ぶダイアログ（初期画面の選択など） */
class ChoiceDialogFragment : DialogFragment(R.layout.dialog_single_choice) {

    interface ChoiceListener {
        fun onInitialScreenSelected(position: Int, text: String)
    }

    private val binding: RecyclerBinding2 by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing list fails at once with IllegalArgumentException.
        val list = requireArguments().getStringArrayList("list") ?: throw IllegalArgumentException("set list")
        binding.emptyText.text = requireArguments().getString("title")
        // Each choice is paired with its index, and the callback reads the text back by position
        // from the same list.
        binding.recyclerView.adapter =
            ChoiceListAdapter(list.mapIndexed { index, text -> index to text }, requireArguments().getInt("selected_position")) { position ->
                (parentFragment as? ChoiceListener)?.onInitialScreenSelected(position, list[position])
                dismiss()
            }
        binding.actionButton.setSafeOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(title: String, list: List<String>, selectedPosition: Int) = ChoiceDialogFragment().apply {
            // The list is copied into an ArrayList so that it can be read back with
            // getStringArrayList.
            arguments = bundleOf("title" to title, "list" to ArrayList(list), "selected_position" to selectedPosition)
        }
    }
}

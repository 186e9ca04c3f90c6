/*
 * Shows a dialog of string choices in a grid whose items run down each column instead of across
 * each row. newInstance packs the title, items, initial position and span count into the
 * arguments. onViewCreated reads them back, reorders the items and hands them to
 * GridChoiceAdapter. Picking an item reports its position and this fragment's tag to the parent
 * fragment, if the parent implements OnChoiceSelectedListener, and then dismisses; Cancel only
 * dismisses.
 */
package com.fenlazo.kabu.kaburoid.ui.watchlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.FrameButtonListBinding as DialogGridSingleChoiceBinding
import app.util.addHorizontalDividerLight
import app.util.addVerticalDividerLight

/**
 * Dialog that shows a vertical grid of choices/options.
 */
class GridSingleChoiceDialogFragment : WatchlistSubFragment(R.layout.dialog_grid_single_choice) {

    private val bindingDelegate = fragmentBinding<DialogGridSingleChoiceBinding>()
    private val binding by bindingDelegate

    /**
     * Callback for when a choice is selected.
     *
     * @param position index corresponding to the position in the flat list of items in the dialog.
     * @param value tag of this dialog fragment.
     */
    interface OnChoiceSelectedListener {
        fun onChoiceSelected(position: Int, value: String?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val title = requireArguments().getString(ARG_TITLE)
        // A missing items list is a caller error and fails at view creation, not in newInstance.
        val items = requireArguments().getStringArrayList(ARG_ITEMS) ?: throw IllegalArgumentException("set items")
        val initialPosition = requireArguments().getInt(ARG_INITIAL_POSITION, 0)

        binding.emptyText.text = title
        // Without a title, the whole app bar is hidden.
        binding.appBar.visibility = if (title != null) View.VISIBLE else View.GONE

        // A stored -1, the newInstance default, means no explicit span count, so the integer
        // resource decides.
        val spanCount: Int =
            if (requireArguments().getInt(ARG_SPAN_COUNT) != -1) requireArguments().getInt(ARG_SPAN_COUNT)
            else resources.getInteger(R.integer.span_count)

        // Ceiling division gives the row count; for example, 5 items over 2 spans gives 3 rows.
        val groupCount = (items.size + spanCount - 1) / spanCount
        // This counts the columns that reach the last row; with 5 items, 2 spans and 3 rows, only
        // 1 column is full.
        val fullColumns = items.size - (groupCount - 1) * spanCount
        // Indices are regrouped by row so the grid fills column by column. With 5 items and 2
        // spans, the rows are [0,3], [1,4] and [2]. The list is flattened to 0,3,1,4,2 and keeps
        // each original index in the pair's first value.
        val groupedJobs = items
            .mapIndexed { i, j -> Pair(i, j) }
            .groupBy { pos ->
                if (pos.first < fullColumns * groupCount) pos.first % groupCount
                else (pos.first - fullColumns * groupCount) % (groupCount - 1)
            }
            .values
            .flatten()

        with(binding.list) {
            (layoutManager as? GridLayoutManager)?.spanCount = spanCount
            addVerticalDividerLight(requireActivity())
            addHorizontalDividerLight(requireActivity())
            adapter =
                GridChoiceAdapter(groupedJobs, initialPosition) { position ->
                    (parentFragment as? OnChoiceSelectedListener)?.onChoiceSelected(position, this@GridSingleChoiceDialogFragment.tag)
                    dismiss()
                }
        }

        // Cancel
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_ITEMS = "items"
        private const val ARG_INITIAL_POSITION = "initial_position"
        private const val ARG_SPAN_COUNT = "span_count"

        /**
         * スパンカウントは指定しない場合、IntegerリソースのR.integer.span_countが利用される。
         */
        fun newInstance(
            title: String?,
            items: List<String>,
            initialPosition: Int,
            spanCount: Int = -1
        ): GridSingleChoiceDialogFragment {
            return GridSingleChoiceDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_ITEMS to items,
                    ARG_INITIAL_POSITION to initialPosition,
                    ARG_SPAN_COUNT to spanCount
                )
            }
        }
    }
}

/*
 * Sort-condition dialog with one row per title, each holding an ascending and a descending button.
 * Only the button that matches the preselected index and order shows as selected. Tapping either
 * button reports the row's index and that order to the parent fragment through SortListener, then
 * closes the dialog. The bottom button closes without reporting. The titles, index and order come
 * from the arguments written by newInstance.
 */
package app.ui.sort

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArrowNavListBinding8 as DialogSortConditionsBinding
import app.databinding.ButtonRowBinding as ListItemSortConditionRowBinding
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.ui.share.widget.BindingViewHolder
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import trade.codes.SortOrder

/**
 * 並び替え条件の選択ダイアログ。項目ごとに昇順・降順を選び、親フラグメントの [SortListener] へ通知する。
 */
class SortDialogFragment : DialogFragment(R.layout.dialog_sort_conditions) {

    interface SortListener {
        fun onAskDescTypeSelected(index: Int, selectedAskDescType: SortOrder)
    }

    private val binding by fragmentBinding<DialogSortConditionsBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Missing titles give an empty list instead of failing.
        val titles = args.getStringArrayList(ARG_DATA) ?: arrayListOf()
        val selectedIndex = args.getInt(ARG_SELECTED_INDEX)
        // newInstance writes the order as a SortOrder, and it comes back through getSerializable.
        val selectedOrder = args.getSerializable(ARG_SELECTED_ASC_DESC) as SortOrder

        binding.recyclerView.adapter = object : RecyclerView.Adapter<BindingViewHolder>() {
            override fun getItemCount(): Int = titles.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
                BindingViewHolder.create(parent, R.layout.list_item_sort_condition_row)

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                // The row layout list_item_sort_condition_row binds to the type imported under
                // this alias.
                val row = holder.binding as ListItemSortConditionRowBinding
                row.messageText.text = titles[position]
                row.firstButton.setIconResource(SortOrder.ASC.resourceId())
                row.secondButton.setIconResource(SortOrder.DESC.resourceId())
                // Selection is recomputed on every bind, so a recycled row never keeps a stale
                // selected state.
                row.firstButton.isSelected = position == selectedIndex && selectedOrder == SortOrder.ASC
                row.secondButton.isSelected = position == selectedIndex && selectedOrder == SortOrder.DESC
                // bindingAdapterPosition is read at tap time, not at bind time, so the reported
                // index matches the row's current place in the adapter.
                row.firstButton.setSafeOnClickListener { onSelected(holder.bindingAdapterPosition, SortOrder.ASC) }
                row.secondButton.setSafeOnClickListener { onSelected(holder.bindingAdapterPosition, SortOrder.DESC) }
            }
        }
        binding.button.setSafeOnClickListener { dismiss() }
    }

    /**
     * The choice is reported first and the dialog then dismisses; a parent that is not a
     * SortListener still sees the dialog close.
     */
    private fun onSelected(index: Int, order: SortOrder) {
        (parentFragment as? SortListener)?.onAskDescTypeSelected(index, order)
        dismiss()
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_SELECTED_INDEX = "selected_index"
        private const val ARG_SELECTED_ASC_DESC = "selected_ask_desc_type"

        /**
         * SortOrder goes into the bundle as a Serializable and is cast back in onViewCreated.
         */
        fun newInstance(data: List<String>, selectedIndex: Int, selectedAskDescType: SortOrder) =
            SortDialogFragment().apply {
                arguments = bundleOf(
                    ARG_DATA to ArrayList(data),
                    ARG_SELECTED_INDEX to selectedIndex,
                    ARG_SELECTED_ASC_DESC to selectedAskDescType,
                )
            }
    }
}

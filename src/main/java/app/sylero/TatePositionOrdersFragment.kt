/*
 * Shows a form for returning margin positions, whose rows are held in one TatePositionOrder that
 * the view model, this fragment and TateReturnAdapter all share and change. The view model's
 * result LiveData drives a three-state animator and fills the summary texts and the list.
 * Quantities come in two ways, typed into a row or returned through onResult from a
 * NumberInputFormDialog, and both write into order.orderAmounts and then refresh the total shown.
 * Submit and cancel go only to a parent fragment that implements ActionListener.
 */
package app.sylero

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.TatePositionOrdersBinding as FragmentTatePositionOrdersBinding
import app.model.Resource
import app.util.addVerticalDividerLight
import app.util.formatSigned
import app.util.setColoredValue
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.TatePositionOrder
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.tatepositionform.TatePositionOrdersViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import numberinput.NumberInputFormDialog


class TatePositionOrdersFragment : BaseFragment(R.layout.fragment_tate_position_orders), NumberInputFormDialog.ResultListener {

    private val viewModel: TatePositionOrdersViewModel by viewModels()
    private val binding: FragmentTatePositionOrdersBinding by viewBinding()

    /**
     * Copied from the arguments in onViewCreated, so it stays false until the view has been
     * created.
     */
    var isLaunchFromHistory = false
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isLaunchFromHistory = requireArguments().getBoolean(ARG_LAUNCH_FROM_HISTORY_ACTION_DIALOG)
        // Consume all touches on the root view
        binding.root.setOnTouchListener { _, _ ->
            true
        }
        binding.navRecyclerView.run {
            addVerticalDividerLight(requireActivity())
            addItemDecoration(AlternatingRowDecoration(requireContext()))
            // The adapter gets the same order object as the view model, so amounts typed in a row
            // are visible here without copying.
            adapter = TateReturnAdapter(viewModel.order).apply {
                changeCallback = { updateQuantityText() }
                numberButtonCallback = { form, initialValue, id ->
                    NumberInputFormDialog.newInstance(form, initialValue).show(childFragmentManager, id)
                }
            }
        }
        binding.buttonFullRepayment.setSafeOnClickListener { viewModel.selectAll() }
        binding.buttonClear.setSafeOnClickListener { viewModel.deselectAll() }
        binding.buttonCancel.setSafeOnClickListener {
            // This reads the argument again with an explicit default of false, rather than using
            // isLaunchFromHistory.
            val isLaunch = requireArguments().getBoolean(ARG_LAUNCH_FROM_HISTORY_ACTION_DIALOG, false)
            (parentFragment as? ActionListener)?.onLaunchFromHistoryChanged(isLaunch)
        }
        binding.buttonSubmit.setSafeOnClickListener {
            // The order is forwarded only when the summed amount is positive; zero, such as after
            // Clear, shows the warning instead.
            if (0L < viewModel.order.getTotalAmount()) {
                (parentFragment as? ActionListener)?.onSubmitOrder(viewModel.order)
            } else {
                MaterialAlertDialogBuilder(requireActivity())
                    .setTitle(R.string.dialog_title_warning)
                    .setMessage(R.string.dialog_msg_select_a_tateposition)
                    .setPositiveButton(R.string.confirm) { dialog, _ ->

                    }
                    .setCancelable(false)
                    .show()
            }
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.refresh()
        }
        viewModel.result.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is Resource.Success -> {
                    // The animator child indices are 0 for content, 1 for loading and 2 for error.
                    binding.contentAnimator.displayedChild = 0
                    val dataEntity = uiState.data
                    // The loaded info is stored on the shared order before anything else here
                    // reads from the order.
                    viewModel.order.orderInfo = dataEntity
                    binding.buySellView.setBuySellType(viewModel.order.tatePositionActionKey.buySellType)
                    binding.feeText.text = listOf(
                        getString(dataEntity.returnOrders[0].marginType.textId()),
                        getString(dataEntity.accountType.textId())
                    ).joinToString(" - ")
                    updateQuantityText()
                    binding.volumeText.text = dataEntity.quantity.formatSigned()
                    // This sums orderingQuantity over every return row as Int before formatting;
                    // for example, rows with 100 and 200 show as "(300)".
                    binding.timeText.text = "(${dataEntity.returnOrders.sumOf { it.orderingQuantity.toInt() }.toString().formatSigned()})"
                    binding.priceText.text = dataEntity.price.formatSigned()
                    binding.textEvalGainLoss.setColoredValue(dataEntity.evalGainLoss, true)
                    binding.limitText.text = dataEntity.currentPrice.formatSigned()
                    binding.noteText.text = dataEntity.expenses.formatSigned()
                    binding.quantityText.setText(dataEntity.returnOrders[0].marginType.textId())
                    (binding.navRecyclerView.adapter as? TateReturnAdapter)?.submitList(dataEntity.returnOrders)
                    // A full rebind after the submit makes sure every row shows the current
                    // orderAmounts.
                    binding.navRecyclerView.adapter?.notifyDataSetChanged()
                }
                is Resource.Loading -> {
                    binding.contentAnimator.displayedChild = 1
                }
                is Resource.ErrorState -> {
                    binding.contentAnimator.displayedChild = 2
                    binding.errorView.showError(uiState.error.peekContent())
                }
            }
        }
    }

    override fun onResult(value: String, key: String?) {
        if (key != null && value.isNotEmpty()) {
            // Text that is not a number stores null, which the adapter shows as an empty field.
            val longValue = value.toLongOrNull()
            viewModel.order.orderAmounts[key] = longValue
            binding.navRecyclerView.adapter?.notifyDataSetChanged()
            updateQuantityText()
        }
    }

    /**
     * The same formatted total refreshes after a change in a row, after a dialog result and after
     * a successful load.
     */
    private fun updateQuantityText() {
        binding.statusText.text = viewModel.order.getTotalAmount().toString().formatSigned()
    }

    companion object {
        private const val ARG_LAUNCH_FROM_HISTORY_ACTION_DIALOG = "launch_from_history_action_dialog"

        fun newInstance(order: TatePositionOrder, launchFromHistory: Boolean): TatePositionOrdersFragment {
            return TatePositionOrdersFragment().apply {
                // The order goes under the key "order" next to the launch flag, which
                // onViewCreated needs through requireArguments.
                arguments = bundleOf(
                    "order" to order,
                    ARG_LAUNCH_FROM_HISTORY_ACTION_DIALOG to launchFromHistory
                )
            }
        }
    }

    /**
     * Both calls are skipped without error when the parent fragment does not implement this
     * interface.
     */
    interface ActionListener {
        fun onSubmitOrder(order: TatePositionOrder)
        fun onLaunchFromHistoryChanged(launch: Boolean)
    }

}

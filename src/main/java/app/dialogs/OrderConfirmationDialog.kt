/*
 * Shows an order for confirmation in a dialog that shares OrderPanelViewModel with its parent
 * fragment. Each orderPanel emission rebuilds the whole row list from the model, the fetched stock
 * data and the tick-size units, then submits it to OrderConfirmationAdapter. Confirm asks the view
 * model to refresh positions and then closes, and return only closes.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ArrowNavListBinding6 as DialogOrderConfirmationBinding
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.AlternatingRowDecoration
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.util.addVerticalDivider
import javax.inject.Inject
import app.model.OrderPanelViewDataHolder
import app.model.Resource
import app.model.SessionManager

/**
 * 注文確認
 */
class OrderConfirmationDialog : BaseDialogFragment(R.layout.dialog_order_confirmation) {

		@Inject
		lateinit var sessionManager: SessionManager

		private val binding by fragmentBinding<DialogOrderConfirmationBinding>()
		/**
		 * The owner is the parent fragment, so the dialog must be shown as a child fragment or
		 * requireParentFragment throws.
		 */
		private val viewModel: OrderPanelViewModel by viewModels(ownerProducer = { requireParentFragment() })

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

				binding.listView.apply {
						addVerticalDivider(requireActivity())
						addItemDecoration(AlternatingRowDecoration(requireContext()))
						adapter = OrderConfirmationAdapter()
				}

				binding.buttonReturn.setSafeOnClickListener {
						dismiss()
				}

				binding.buttonConfirm.setSafeOnClickListener {
						viewModel.refreshPositions()
						dismiss()
				}

				// When fetchResult is not a Success, stock is null. The label then renders as
				// "null[null]" and the units list is null.
				viewModel.orderPanel.observe(viewLifecycleOwner) { model ->
						val stock = (viewModel.fetchResult.value as? Resource.Success)?.data as OrderPanelViewDataHolder?
						val stockDetail = "${stock?.stockDetail?.stockName}[${stock?.stockDetail?.stockCode}]"
						val list = stock?.stockCommonInfo?.let {
								sessionManager.clientConfig?.getYobineUnits(it.bestMarket.value, it.yobineUnitType)
						}
						val yen = getString(R.string.yen)
						// Any exception while building the rows closes the dialog. The state-loss
						// variant still closes it after state has been saved.
						try {
								model.buildConfirmItems(requireContext(), stockDetail, list, yen).let {
										(binding.listView.adapter as? OrderConfirmationAdapter)?.submitList(it)
								}
						} catch (e: Exception) {
								dismissAllowingStateLoss()
						}

				}
		}
}

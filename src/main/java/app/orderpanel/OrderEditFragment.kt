/*
 * Binds an order panel screen to OrderPanelViewModel, which is shared with the parent fragment,
 * and passes taps on the board and chart buttons to the parent through ScreeningCallback. Two
 * number inputs push typed text into the view model, and the results of their dialogs come back
 * through onResult, keyed by tag. LiveData observers redraw visibility, enabled states, numbers
 * and price text whenever the panel, the fetch result or the stream status changes. submitOrder
 * reads the PIN field and checks it and the panel, stores the PIN in the view model, and then
 * either opens a confirmation dialog or refreshes positions.
 */
package app.orderpanel

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import trade.codes.AboveBelowType
import trade.codes.ConditionType
import trade.codes.OrderPriceType
import trade.codes.OrderType as TradeType
import com.fenlazo.kabu.kaburoid.R
import app.databinding.OrderPanelBinding3 as FragmentOrderEditBinding
import com.fenlazo.kabu.kaburoid.model.ValidationResult
import com.fenlazo.kabu.kaburoid.model.orderpanel.NewOrderPanel
import com.fenlazo.kabu.kaburoid.model.orderpanel.OrderChangeOrderPanel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelViewModel
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.margininfo.MarginInfoDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.dialogs.OrderConfirmationDialog
import javax.inject.Inject
import app.model.OrderPanelViewDataHolder
import app.model.ProductEntity
import app.model.Resource
import app.model.SessionManager
import ui.product.chart.StreamingState
import numberinput.NumberInputFormDialog
import app.preferences.SettingsStore
import app.util.CryptoUtil
import app.util.formatSigned
import app.util.hasEmoji
import app.util.setColoredValue

@AndroidEntryPoint
class OrderEditFragment() : ListHiltFragment(R.layout.fragment_order_edit), NumberInputFormDialog.ResultListener {

    /**
     * Scoped to the parent fragment, so any fragment that scopes it to the same parent reads and
     * writes the same panel state.
     */
    private val viewModel by viewModels<OrderPanelViewModel>({ requireParentFragment() })
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var prefHelper: SettingsStore

    private val binding: FragmentOrderEditBinding by fragmentBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
        binding.lifecycleOwner = this

        // Exactly one of the two submit buttons is shown: the direct confirm button when the
        // setting is on, and the show-confirmation button when it is off.
        val skipConfirmation = prefHelper.skipOrderConfirmation
        binding.buttonConfirm.isVisible = skipConfirmation
        binding.buttonShowConfirmation.isVisible = !prefHelper.skipOrderConfirmation

        // The stored PIN is kept encrypted and is only decrypted into the field when remembering
        // it is turned on.
        if (prefHelper.rememberTransactionPin) {
            binding.editText.setText(CryptoUtil.decrypt(prefHelper.transactionPin))
        }

        // Written by newInstance under the same key; requireArguments throws if the fragment was
        // built without arguments, and a missing key reads as false, which hides both chart
        // buttons.
        val isReturnMode = requireArguments().getBoolean("from_cahrt_screen")
        binding.buttonChartStop.isVisible = isReturnMode
        binding.buttonChartLimit.isVisible = isReturnMode

        binding.sellNumberInput.onNumberChanged = {
            viewModel.setQuantityText(it)
        }
        // The button opens a dialog instead of taking typed text; its value returns through
        // onResult under TAG_INPUT_EDIT_STOP and reaches the same view model setter as typing.
        binding.sellNumberInput.onNumberButtonClicked = { form, value ->
            NumberInputFormDialog.newInstance(form, value, getString(R.string.stop_price))
                .show(childFragmentManager, TAG_INPUT_EDIT_STOP)
        }
        binding.buyNumberInput.onNumberChanged = {
            viewModel.setTriggerPriceText(it)
        }
        binding.buyNumberInput.onNumberButtonClicked = { form, value ->
            NumberInputFormDialog.newInstance(form, value, getString(R.string.limit_price))
                .show(childFragmentManager, TAG_INPUT_EDIT_LIMIT)
        }

        // A click always clears the selection; the checked state is then redrawn from
        // orderPanel.isEditable by the orderPanel observer below.
        binding.checkBox.setOnClickListener { viewModel.clearSelection() }

        // 板：逆指値セット
        binding.buttonBoardStop.setSafeOnClickListener {
            (parentFragment as? ScreeningCallback)?.onItemSelected(OrderPriceType.StopPrice)
        }
        // 板：指値セット
        binding.buttonBoardLimit.setSafeOnClickListener {
            (parentFragment as? ScreeningCallback)?.onItemSelected(OrderPriceType.LimitPrice)
        }
        // The parent is found with a safe cast, so taps do nothing when the parent is not a
        // ScreeningCallback.
        binding.buttonChartStop.setSafeOnClickListener {
            (parentFragment as? ScreeningCallback)?.onSaveRequested()
        }
        binding.buttonClose.setSafeOnClickListener {
            (parentFragment as? ScreeningCallback)?.onDismiss()
        }
        binding.buttonMarginInfo.setSafeOnClickListener {
            MarginInfoDialogFragment().show(childFragmentManager, null)
        }
        binding.buttonChartLimit.setSafeOnClickListener {
            (parentFragment as? ScreeningCallback)?.onSaveRequested()
        }
        // With newOrder false, submitOrder refreshes positions right after validation and shows no
        // dialog.
        binding.buttonConfirm.setSafeOnClickListener {
            submitOrder(newOrder = false)
        }
        // With newOrder true, submitOrder opens OrderConfirmationDialog after validation.
        binding.buttonShowConfirmation.setSafeOnClickListener {
            submitOrder(newOrder = true)
        }

        // Only a successful fetch rebuilds the two input forms; loading and error results leave
        // the previous forms in place.
        viewModel.fetchResult.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                val stockPrice = result.data

                val stopStockPrice =
                    stockPrice.createStockPriceForm(ConditionType.StopPrice, sessionManager)
                val limitStockPrice =
                    stockPrice.createStockPriceForm(ConditionType.LimitPrice, sessionManager)

                binding.sellNumberInput.setForm(stopStockPrice)
                binding.buyNumberInput.setForm(limitStockPrice)

            }
        }

        StreamingState.updates
            .observe(viewLifecycleOwner) {
                // True when this fragment has no child fragments, such as the number input or
                // margin info dialogs, open; it is passed to setSubmitting on every streaming
                // update.
                val hasBackStack = childFragmentManager.fragments.isEmpty()
                viewModel.setSubmitting(hasBackStack)
            }

        viewModel.orderPanel.observe(viewLifecycleOwner) { orderPanel ->
            with(binding) {
                containerStopConditionRow.isVisible = orderPanel.settlementType == TradeType.GYAKUSASHI

                // Only a change panel carries an existing order; once that order has fired, its
                // stop price controls are disabled or hidden.
                val closeOrderPanel = orderPanel as? OrderChangeOrderPanel
                if (closeOrderPanel != null) {
                    val conditionType = closeOrderPanel.order

                    sellNumberInput.setAllButtonsEnabled(!conditionType.isFired)
                    containerStopPriceText.isVisible = !conditionType.isFired
                    buttonBoardStop.isEnabled = !conditionType.isFired
                    buttonChartStop.isEnabled = !conditionType.isFired
                    textAboveBelow.isVisible = !conditionType.isFired
                }

                val condition = orderPanel.orderCondition
                // Maps the above/below condition to a label; NOT_SELECTED gives an empty string,
                // which blanks the text view.
                val conditionTextResId = when (condition) {
                    AboveBelowType.NOT_SELECTED -> ""
                    AboveBelowType.EQUAL_OR_ABOVE -> getString(R.string.order_above)
                    AboveBelowType.EQUAL_OR_BELOW -> getString(R.string.order_below)
                }
                textAboveBelow.setText(conditionTextResId)

                sellNumberInput.setNumber(orderPanel.price)
                containerStopConditionRow.isVisible = orderPanel.settlementType == TradeType.GYAKUSASHI
                buyNumberInput.setNumber(orderPanel.marketCode)

                checkBox.isChecked = orderPanel.isEditable

                // Reads the current stream status so the price text is filled even when the panel
                // changes without a new stream update; the streamStatus observer covers the
                // opposite case.
                val result = viewModel.streamStatus.value
                if (result is Resource.Success) {
                    val productEntity = result.data as? ProductEntity
                    if (productEntity != null) {
                        priceText.setText(orderPanel.getProductName(productEntity).formatSigned())
                        textGainLoss.setColoredValue(orderPanel.getProductCode(productEntity), true)
                    }
                }

                // Gain/loss is hidden for a new order and shown for every other panel type.
                containerGainLoss.isGone = orderPanel is NewOrderPanel
                // While the panel is editable, the limit dialog button and the chart limit button
                // are disabled.
                buyNumberInput.setNumberButtonEnabled(!orderPanel.isEditable)
                buttonChartLimit.isEnabled = !orderPanel.isEditable
            }
        }

        viewModel.streamStatus.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                // Returns early until a panel exists; the orderPanel observer fills the price text
                // once the panel arrives.
                val orderPanel = viewModel.orderPanel.value ?: return@observe
                val productStatusEntity = result.data
                binding.priceText.setText(orderPanel.getProductName(productStatusEntity).formatSigned())
                binding.textGainLoss.setColoredValue(orderPanel.getProductCode(productStatusEntity), true)
                // A null current price gives both inputs an empty string instead of null.
                binding.buyNumberInput.updateCurrentPrice(productStatusEntity.currentPrice?.format().orEmpty())
                binding.sellNumberInput.updateCurrentPrice(productStatusEntity.currentPrice?.format().orEmpty())
            }
        }
    }

    /**
     * Receives text from NumberInputFormDialog; the tag picks the field, and unknown or null tags
     * are ignored.
     */
    override fun onResult(value: String, tag: String?) {
        when (tag) {
            TAG_INPUT_EDIT_STOP -> viewModel.setQuantityText(value)
            TAG_INPUT_EDIT_LIMIT -> viewModel.setTriggerPriceText(value)
        }
    }


    /**
     * The checks run in order: the PIN first, then the panel and the fetched data must exist, then
     * createView validates; any missing piece returns silently.
     */
    private fun submitOrder(newOrder: Boolean) {
        val pin = binding.editText.text.toString()
        // A PIN that contains emoji is rejected with a non-cancelable alert whose button only
        // dismisses it.
        if (pin.hasEmoji()) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.title_panel_alert)
                .setMessage(R.string.error_mod_state)
                .setPositiveButton(R.string.order_button) { dialog, which -> }
                .setCancelable(false)
                .show()
            return
        }
        val orderPanel = viewModel.orderPanel.value ?: return
        val result = viewModel.fetchResult.value
        if (result !is Resource.Success) {
            return
        }
        // The fetch data must be an OrderPanelViewDataHolder with stock common info; otherwise
        // nothing happens.
        val priceListViewData =
            result.data as? OrderPanelViewDataHolder ?: return
        val productStatusEntity = priceListViewData.stockCommonInfo ?: return
        val validationResult = orderPanel.createView(requireContext(), productStatusEntity)
        if (validationResult is ValidationResult.ValidationError) {
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.title_panel_alert)
                .setMessage(validationResult.message)
                .setPositiveButton(R.string.order_button) { dialog, which -> }
                .setCancelable(false)
                .show()
            return
        }
        // Stored only after every check passes, so a rejected attempt leaves the previous PIN in
        // the view model.
        viewModel.setPin(pin)
        if (newOrder) {
            // Shown on the parent's child manager, so the dialog is not counted by the child
            // fragment check in the streaming observer.
            OrderConfirmationDialog().show(requireParentFragment().childFragmentManager, null)
        } else {
            viewModel.refreshPositions()
        }
    }


    companion object {

        /**
         * Dialog tags that onResult matches to route the returned value.
         */
        private const val TAG_INPUT_EDIT_STOP = "input_stop"
        private const val TAG_INPUT_EDIT_LIMIT = "input_limit"

        /**
         * Puts the chart flag into the arguments under the key that onViewCreated reads.
         */
        fun newInstance(fromChartScreen: Boolean): OrderEditFragment {
            return OrderEditFragment().apply {
                arguments = bundleOf("from_cahrt_screen" to fromChartScreen)
            }
        }
    }
}

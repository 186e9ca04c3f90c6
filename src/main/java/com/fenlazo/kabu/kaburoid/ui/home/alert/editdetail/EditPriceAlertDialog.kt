/*
 * Shows a dialog for creating or editing one price alert, with its buttons laid out according to
 * which PriceAlertType variant the view model reports. The view model supplies the alert setting,
 * the input form definition, a streaming price state and an alert list, and the fragment observes
 * each one to update the alert panel, the number input form and a view animator. Price edits go
 * back to the view model through setTargetPrice, either from the inline form or from a child
 * NumberInputFormDialog via onResult. Reselect, delete, update and loaded-alert results reach the
 * parent fragment only when it implements Listener.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.editdetail

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlazo.kabu.kaburoid.R
import app.databinding.EditPriceAlertBinding2 as DialogEditPriceAlertBinding
import app.util.hasAlertDialogAncestor
import app.util.isServiceUnavailable
import app.util.setOnBackKeyListener
import app.util.showAlertDialog
import app.util.showAlertDialogRes
import app.util.toErrorMessage
import app.livedata.LiveDataCombiner
import com.fenlazo.kabu.kaburoid.model.PriceAlertType
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import numberinput.NumberInputFormDialog
import app.model.Resource
import ui.product.chart.StreamingState
import trade.codes.AboveBelowType
import app.trade.input.PriceInputField
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements NumberInputFormDialog.ResultListener so that a number input dialog opened in
 * childFragmentManager can hand its value back through onResult.
 */
class EditPriceAlertDialog : AlertEditDetailBaseFragment(R.layout.dialog_edit_price_alert), NumberInputFormDialog.ResultListener {

    private val viewModel: EditPriceAlertViewModel by viewModels()

    private val binding: DialogEditPriceAlertBinding by fragmentBinding()

    /**
     * Callbacks for the parent fragment. Every call goes through `parentFragment as? Listener`, so
     * a parent that does not implement this receives nothing. Only onAlertsLoaded has no default
     * body.
     */
    interface Listener {
        fun onAlertsLoaded(alerts: List<PricePushNoticeSettingEntity>)
        fun onAlertUpdated(item: PricePushNoticeSettingEntity, position: Int) {}
        fun onAlertDeleted(item: PricePushNoticeSettingEntity, position: Int) {}
        fun onReselectClicked() {}
    }

    /**
     * Shown while alertList is Loading and dismissed on both Success and ErrorState.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    /**
     * Holds the popup created for a streaming error, so a later Loading state can dismiss it.
     */
    private var activeDialog: AlertDialog? = null

    companion object Factory {
        fun newInstance(
            alert: PricePushNoticeSettingEntity,
            priceAlertType: PriceAlertType
        ): EditPriceAlertDialog {
            val dialog = EditPriceAlertDialog()
            // A copy() of the alert is stored, so the bundle holds a different instance from the
            // caller's object.
            dialog.arguments =
                bundleOf("alert" to alert.copy(), "price_alert_type" to priceAlertType)
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        val colorStateList = ContextCompat.getColorStateList(requireContext(), R.color.purple)
        val colorStateList2 = ContextCompat.getColorStateList(requireContext(), R.color.danger_dark)
        // Existing alerts get Delete and Back. New alerts get Cancel and Add, plus Reselect only
        // when opened from the alert top or from settings. Add is tinted purple for the settings
        // origin and danger_dark otherwise.
        when (viewModel.alertTypeValue) {
            is PriceAlertType.NewPriceAlertFromPriceAlertTop -> {
                binding.apply {
                    buttonReselect.visibility = View.VISIBLE
                    buttonDelete.visibility = View.GONE
                    buttonBack.visibility = View.GONE
                    buttonCancel.visibility = View.VISIBLE
                    buttonAdd.visibility = View.VISIBLE
                    buttonAdd.backgroundTintList = colorStateList2
                }
            }

            is PriceAlertType.ExistingPriceAlertFromPriceAlertSettings -> {

                binding.apply {
                    buttonReselect.visibility = View.GONE
                    buttonDelete.visibility = View.VISIBLE
                    buttonBack.visibility = View.VISIBLE
                    buttonCancel.visibility = View.GONE
                    buttonAdd.visibility = View.GONE
                }
            }

            is PriceAlertType.NewPriceAlertFromPriceAlertSettings -> {
                binding.apply {
                    buttonReselect.visibility = View.VISIBLE
                    buttonDelete.visibility = View.GONE
                    buttonBack.visibility = View.GONE
                    buttonCancel.visibility = View.VISIBLE
                    buttonAdd.visibility = View.VISIBLE
                    buttonAdd.backgroundTintList = colorStateList
                }
            }

            is PriceAlertType.NewPriceAlertFromStockInfoOrHistoryAction -> {
                binding.apply {
                    buttonReselect.visibility = View.GONE
                    buttonDelete.visibility = View.GONE
                    buttonBack.visibility = View.GONE
                    buttonCancel.visibility = View.VISIBLE
                    buttonAdd.visibility = View.VISIBLE
                    buttonAdd.backgroundTintList = colorStateList2
                }
            }
        }
        // The parent is notified first. The dismissal then waits 300 ms and uses
        // dismissAllowingStateLoss, so it can still run if the state has been saved during the
        // delay.
        binding.buttonReselect.setSafeOnClickListener {
            (parentFragment as? Listener)?.onReselectClicked()
            lifecycleScope.launch {
                delay(300)
                dismissAllowingStateLoss()
            }
        }
        // The back key saves the alert in the same way as the Back button, instead of simply
        // closing.
        dialog?.setOnBackKeyListener {
            saveAlert()
        }
        binding.inputForm.onNumberChanged = {
            viewModel.setTargetPrice(it)
        }
        // The picker is a child fragment. While it is open, childFragmentManager.fragments is not
        // empty, so the next StreamingState update reports the stream as not connected.
        binding.inputForm.onNumberButtonClicked = { form, initialValue ->
            NumberInputFormDialog.newInstance(form, initialValue).show(childFragmentManager, null)
        }
        binding.buttonBack.setSafeOnClickListener {
            saveAlert()
        }
        binding.buttonDelete.setSafeOnClickListener {
            // Deletion is reported only when a setting exists and the type is an existing alert
            // with a non-null position. The dialog closes in every case.
            viewModel.alertSetting.value?.let { alert ->
                (viewModel.alertTypeValue as? PriceAlertType.ExistingPriceAlertFromPriceAlertSettings)?.position?.let { position ->
                    (parentFragment as? Listener)?.onAlertDeleted(alert, position)
                }
            }
            dismiss()
        }
        binding.buttonCancel.setSafeOnClickListener {
            dismiss()
        }
        // The outcome of adding arrives through the alertList observer below.
        binding.buttonAdd.setSafeOnClickListener {
            viewModel.onAddClicked()
        }
        binding.errorView.setOnRetryClickListener {
            viewModel.reloadOrStartWS()
        }

        // Re-evaluated whenever the session state changes: only true while no child dialog is open
        StreamingState.updates.observe(viewLifecycleOwner) {
            viewModel.setStreamConnected(childFragmentManager.fragments.isEmpty())
        }
        LiveDataCombiner.combine3(
            viewModel.streamConnected,
            viewModel.resumed,
            viewModel.alertFormResult
        ).observe(viewLifecycleOwner) {
            val (connected, resumed, form) = it
            // `true ==` treats null as false. For example, connected=true, resumed=null and
            // form=Success gives false. The three values are considered only when there is an
            // alert dialog ancestor or streaming is inactive; otherwise the result is always
            // false.
            val enabled = if (hasAlertDialogAncestor() || !StreamingState.isActive)
                true == connected && true == resumed && form is Resource.Success
            else
                false
            viewModel.setWebSocketPause(enabled)
        }
        viewModel.alertSetting.observe(viewLifecycleOwner) {
            binding.alertPanel.setPriceAlert(it)
            binding.inputForm.setNumber(it.alertPrice)
            // An aboveBelowType other than these two leaves both toggles unchecked.
            binding.fifthButton.isChecked = it.aboveBelowType == AboveBelowType.EQUAL_OR_ABOVE
            binding.sixthButton.isChecked = it.aboveBelowType == AboveBelowType.EQUAL_OR_BELOW

        }
        // The viewAnimator children are 0 for content, 1 for loading and 2 for error. A form
        // Success does not switch to child 0; only a stream Success does.
        viewModel.alertFormResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.inputForm.setForm(it.data)
                }

                is Resource.Loading -> binding.viewAnimator.displayedChild = 1

                is Resource.ErrorState -> {
                    binding.viewAnimator.displayedChild = 2
                    // peekContent is used here, so the error text is shown whether or not the
                    // stream observer has already consumed the same event.
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }
        viewModel.streamState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.viewAnimator.displayedChild = 0
                    binding.alertPanel.setOhlcProduct(it.data)
                    // The form is seeded only once, from the formatted display price, or from "0"
                    // when that price is null. After that, only the current price is updated.
                    if (binding.inputForm.hasNoForm()) {
                        val price =
                            it.data.displayPrice?.format() ?: "0"
                        val priceInput = PriceInputField(price)
                        binding.inputForm.setForm(priceInput)
                    }
                    val num = it.data.code
                    binding.inputForm.updateCurrentPrice(num)
                }

                is Resource.Loading -> activeDialog?.dismiss()

                is Resource.ErrorState -> {
                    // While content is showing, the error appears as a popup, and OK retries
                    // through reloadOrStartWS. The popup is built only when getContentIfNotHandled
                    // returns a value. Otherwise the animator switches to the inline error view.
                    if (binding.viewAnimator.displayedChild == 0) {
                        it.error.getContentIfNotHandled()?.let { error ->
                            val context = requireContext()
                            activeDialog = AlertDialog.Builder(requireActivity())
                                .setMessage(error.toErrorMessage(context))
                                .setPositiveButton(R.string.str_ok) { _, _ -> viewModel.reloadOrStartWS() }
                                .setNegativeButton(R.string.cancel, null)
                                .show()
                        }
                    } else {
                        binding.viewAnimator.displayedChild = 2
                        binding.errorView.showError(it.error.peekContent())
                    }
                }
            }
        }
        // Success passes the list to the parent and closes the dialog. On an error the progress
        // dialog is hidden, and a message is shown unless isServiceUnavailable is true.
        viewModel.alertList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    progressDialog.dismiss()
                    (parentFragment as? Listener)?.onAlertsLoaded(it.data)
                    dismiss()
                }

                is Resource.Loading -> {
                    progressDialog.show()
                }

                is Resource.ErrorState -> {
                    progressDialog.dismiss()
                    it.error.getContentIfNotHandled()?.let { error ->
                        if (!error.isServiceUnavailable()) {
                            val context = requireContext()
                            val message = error.toErrorMessage(context)
                            requireActivity().showAlertDialog(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * The tag is ignored; every result is treated as the target price.
     */
    override fun onResult(value: String, tag: String?) {
        viewModel.setTargetPrice(value)
    }

    /**
     * Only existing alerts are validated and reported; every other type simply closes. Validation
     * failures show a message and return, leaving the dialog open.
     */
    private fun saveAlert() {
        val alertType = viewModel.alertTypeValue
        if (alertType is PriceAlertType.ExistingPriceAlertFromPriceAlertSettings) {
            val newAlert = viewModel.alertSetting.value
            // A price that does not parse, such as an empty string, becomes null and is rejected.
            val alertPrice = newAlert?.alertPrice?.toDoubleOrNull()
            if (alertPrice == null) {
                requireActivity().showAlertDialogRes(R.string.error_target_price_not_set)
                return
            } else if (alertPrice == (viewModel.streamState.value as? Resource.Success)?.data?.currentPrice?.price) {
                requireActivity().showAlertDialogRes(R.string.error_target_price_same_as_current_price)
                return
            }
            val oldAlert = viewModel.alert
            // The comparison uses equals against the view model's original alert. newAlert is
            // non-null here because alertPrice was read from it.
            if (newAlert != oldAlert) {
                newAlert!!.pushNoticeFlg = true
                val listener = parentFragment as? Listener
                listener?.onAlertUpdated(newAlert, alertType.position)
            }
        }
        // Reached after a successful update, after an unchanged existing alert, and for every
        // non-existing alert type.
        dismiss()
    }
}

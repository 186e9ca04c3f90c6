/*
 * Shows a queue of price alerts one at a time in a dialog that cannot be cancelled. The view
 * model's alert list drives the screen: the first alert is shown in a child PriceAlertFragment,
 * and an empty list dismisses the dialog. One-shot action events from the view model open the root
 * menu, an order panel or a stock info dialog. StreamingState is notified on attach and detach,
 * and its updates tell the view model whether any child fragment other than the alert is showing.
 */
package com.fenlazo.kabu.kaburoid.ui.home.alert.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.viewmodel.PriceAlertFragment
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.ui.share.orderpanel.OrderPanelDialog
import com.fenlazo.kabu.kaburoid.ui.share.stockinfo.StockInfoDialog
import ui.product.chart.StreamingState
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.bindingProperty
import app.databinding.FrameContainerBinding as DialogPriceAlertsContainerBinding
import app.model.Event
import app.model.PriceAlertAction
import app.model.ScreenOrigin
import app.util.isPortraitLocked
import app.util.lockPortrait
import app.util.setRootMenu

class PriceAlertsContainerFragment : AlertDialogBaseFragment(R.layout.dialog_price_alerts_container) {

    private val binding: DialogPriceAlertsContainerBinding by bindingProperty()
    private val viewModel: PriceAlertsContainerViewModel by viewModels()

    override fun onAttach(context: Context) {
        StreamingState.notifyChanged()
        super.onAttach(context)
    }

    fun addAlert(alert: PushNotificationEntity) {
        viewModel.addAlert(alert)
    }

    override fun onDetach() {
        StreamingState.notifyChanged()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press and outside taps do not close the dialog, so it closes only when the alert
        // list becomes empty.
        isCancelable = false
        binding.firstButton.setOnClickListener(::onActionClick)

        with(binding.buttonCloseAll) {
            setSafeOnClickListener {
                viewModel.loadAlerts()
            }
        }

        viewModel.actions.observe(viewLifecycleOwner) { it: Event<PriceAlertAction> ->
            val action = it.getContentIfNotHandled() ?: return@observe
            // A null from getContentIfNotHandled ends the handler early, so nothing is opened for
            // that event.
            when (action) {
                is PriceAlertAction.OpenRootMenu -> {
                    if (!isPortraitLocked()) {
                        lockPortrait()
                    }
                    if (it.peekContent() != null) {
                        setRootMenu(action.menu)
                    }
                }
                is PriceAlertAction.OpenOrderPanel -> {
                    if (!isPortraitLocked()) {
                        lockPortrait()
                    }
                    if (it.peekContent() != null) {
                        // The panel is added through childFragmentManager, so it counts as a
                        // non-alert child in onFragmentsChanged.
                        OrderPanelDialog.newInstance(
                            action.order,
                            ScreenOrigin.PriceAlertDialog
                        ).show(childFragmentManager, null)
                    }
                }
                is PriceAlertAction.OpenStockInfo -> {
                    StockInfoDialog
                        .newInstance( action.code, action.market, action.name)
                        .show(childFragmentManager, null)
                }
            }
        }

        // Observation is tied to the view lifecycle, so updates stop once the view is destroyed.
        StreamingState.updates.observe(viewLifecycleOwner, ::onFragmentsChanged)

        viewModel.alerts.observe(viewLifecycleOwner) { alerts ->
            if (alerts.isEmpty()) {
                dismiss()
            } else {
                // Only the head of the list is shown, and replace swaps out any earlier alert
                // fragment, so the container holds one at a time.
                val fragment = PriceAlertFragment.newInstance(alerts[0])
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()

                // With three alerts, the button text gets the count 3 and both views are visible;
                // with one alert, both are hidden.
                binding.buttonCloseAll.text = getString(R.string.button_close_all_with_count, alerts.size)
                binding.buttonCloseAll.visibility = if (alerts.size > 1) View.VISIBLE else View.GONE
                binding.space.visibility = if (alerts.size > 1) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * The emitted value is ignored. With an order panel open, the filtered list is non-empty and
     * setFlag gets false.
     */
    private fun onFragmentsChanged(value: Any?) {
        val fragments = childFragmentManager.fragments
            .filterNot { it is PriceAlertFragment }
        viewModel.setFlag(fragments.isEmpty())
    }


    private fun onActionClick(view: View) {
        // Removing the head changes the alerts list, which makes the observer show the next alert
        // or dismiss.
        viewModel.removeFirstAlert()
    }


    // region Factory
    companion object Factory {
        fun newInstance(alerts: List<PushNotificationEntity>): PriceAlertsContainerFragment {
            return PriceAlertsContainerFragment().apply {
                // The list is stored under "price_alerts"; nothing in this class reads it back.
                arguments = bundleOf("price_alerts" to alerts)
            }
        }
    }
    // endregion
}

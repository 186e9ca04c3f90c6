/*
 * Shows one price-alert notification as a stock panel and turns its buttons into actions sent to a
 * view model shared with the parent fragment. Two resource streams from the fragment's own view
 * model drive a view animator: child 0 is the content panel, 1 is loading and 2 is the full error
 * view. The stream result, the view model's resumed state and the container's flag are combined
 * into a single connected flag that is passed back to the view model. The view model is added as a
 * lifecycle observer before any of the LiveData observers are set up.
 */
package app.viewmodel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.AlertPanelBinding
import app.eventflow.AppEventChannel
import app.livedata.LiveDataCombiner
import app.model.PriceAlertAction
import app.model.Resource
import app.model.ScreenOrigin
import app.model.StockDetailEntity
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.detail.PriceAlertViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseBindingFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceAlertFragment : BaseBindingFragment(R.layout.fragment_price_alert) {
    private val binding by dataBinding<AlertPanelBinding>()

    private val priceAlertViewModel by viewModels<PriceAlertViewModel>()

    /**
     * Scoped to the parent fragment, so every dispatch reaches the parent's instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val containerViewModel by viewModels<PriceAlertsContainerViewModel>(ownerProducer = {
        requireParentFragment()
    })

    @Inject
    lateinit var eventBus: AppEventChannel

    private var alertDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(priceAlertViewModel)

        when (val entity = priceAlertViewModel.pushNotificationEntity) {
            else -> {
                binding.subtitleText.text = entity.alertPrice
                binding.titleText.text = entity.alertDatetime
                // The stock action row and the index action row are mutually exclusive: exactly
                // one is shown, chosen by isIndex.
                binding.containerStockActionButtons.isGone = entity.isIndex
                binding.containerIndexActionButtons.isVisible = entity.isIndex
            }
        }

        // Info, order and product need the loaded stock detail, which is the first item of the
        // Success pair; while the stream is Loading or in error, the cast yields null and the
        // click does nothing.
        binding.alertPanel.setOnInfoClicked {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<StockDetailEntity, StockInformationEntity>>)
                ?.data?.first?.let {
                    containerViewModel.dispatch(
                        PriceAlertAction.OpenStockInfo(
                            code = it.stockCode,
                            market = it.bestMarket.value,
                            name = it.stockNameShort
                        )
                    )
                }
        }

        binding.buttonOrder.setSafeOnClickListener {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<StockDetailEntity, StockInformationEntity>>)
                ?.data?.first?.let {
                    // The event is emitted in its own coroutine, so the dispatch below runs
                    // without waiting for it.
                    lifecycleScope.launch { eventBus.emit(AppEvent.ClickOrderButtonOnPriceAlertDialog) }
                    val orderPanel = OrderPanel.createNewOrderPanel(
                        ScreenOrigin.PriceAlertDialog,
                        it.stockCode,
                        it.bestMarket.value
                    )
                    containerViewModel.dispatch(PriceAlertAction.OpenOrderPanel(orderPanel))
                }
        }

        binding.buttonProduct.setSafeOnClickListener {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<StockDetailEntity, StockInformationEntity>>)
                ?.data?.first?.let {
                    containerViewModel.dispatch(
                        PriceAlertAction.OpenRootMenu(
                            RootMenu.Product(it.stockCode, it.bestMarket.value)
                        )
                    )
                }
        }

        // History, watch list and market open fixed menus and do not depend on loaded data.
        binding.buttonHistories.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.OpenRootMenu(RootMenu.History()))
        }

        binding.buttonWatchList.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.OpenRootMenu(RootMenu.WatchList))
        }

        binding.buttonMarket.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.OpenRootMenu(RootMenu.Market()))
        }

        binding.errorView.setOnRetryClickListener {
            priceAlertViewModel.reconnect()
        }

        // Null values count as false, so the connected flag is true only when all three inputs are
        // ready; for example, flag true, resumed true and a Loading result gives false.
        LiveDataCombiner.combine3(
            containerViewModel.flag,
            priceAlertViewModel.resumed,
            priceAlertViewModel.streamResult,
        ).observe(viewLifecycleOwner) { (flag, connected, result) ->
            priceAlertViewModel.setConnected(
                flag == true && connected == true && result is Resource.Success
            )
        }

        priceAlertViewModel.streamResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Each Success starts its own coroutine that waits 100 ms before filling the
                    // panel and switching to the content child.
                    lifecycleScope.launch {
                        delay(100)
                        binding.alertPanel.setStockDetailAndStockInfo(it.data)
                        binding.viewAnimator.displayedChild = 0
                    }
                }

                is Resource.Loading -> {
                    binding.viewAnimator.displayedChild = 1
                }

                is Resource.ErrorState -> {
                    binding.viewAnimator.displayedChild = 2
                    // peekContent reads the error without marking it handled.
                    binding.errorView.showError(it.error.peekContent())
                }
            }
        }

        priceAlertViewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // OHLC updates also switch back to the content child, which hides a loading or
                    // error view left by the stream.
                    binding.alertPanel.setOhlcProduct(it.data)
                    binding.viewAnimator.displayedChild = 0
                }

                is Resource.Loading -> {
                    // A new load, such as one started by retry, closes any error dialog that is
                    // still open.
                    alertDialog?.dismiss()
                }

                is Resource.ErrorState -> {
                    // When content is already on screen, a status error appears as a dialog over
                    // it rather than replacing it; otherwise it takes over the full error view.
                    if (binding.viewAnimator.displayedChild == 0) {
                        // Only an error not yet shown opens the dialog
                        it.error.getContentIfNotHandled()?.let { error ->
                            alertDialog = AlertDialog.Builder(requireActivity())
                                .setMessage(error.toErrorMessage(requireContext()))
                                .setPositiveButton(R.string.retry) { _, _ ->
                                    priceAlertViewModel.reconnect()
                                }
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
    }

    companion object {
        /**
         * bundleOf throws IllegalArgumentException if the value is not a type a Bundle can hold,
         * so PushNotificationEntity must be one of those types, such as Parcelable or
         * Serializable.
         */
        fun newInstance(priceAlert: PushNotificationEntity) = PriceAlertFragment().apply {
            arguments = bundleOf("price_alert" to priceAlert)
        }
    }
}

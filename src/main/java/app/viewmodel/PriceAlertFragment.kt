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
import app.model.Stock
import app.model.StockSummary
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.OrderPanel
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.RootMenu
import com.fenlazo.kabu.kaburoid.model.StockInformationEntity
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.PriceAlertsContainerViewModel
import com.fenlazo.kabu.kaburoid.ui.home.alert.dialog.detail.PriceAlertViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceAlertFragment : BaseFragment(R.layout.alert_panel) {
    private val binding by dataBinding<AlertPanelBinding>()

    private val priceAlertViewModel by viewModels<PriceAlertViewModel>()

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
                binding.containerStockActionButtons.isGone = entity.isIndex
                binding.containerIndexActionButtons.isVisible = entity.isIndex
            }
        }

        binding.alertPanel.setOnInfoClicked {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<Stock, StockInformationEntity>>)
                ?.value?.first?.let {
                    containerViewModel.dispatch(
                        PriceAlertAction.OpenAlertDialog(
                            stockCode = it.stockCode,
                            market = it.bestMarket.value,
                            stockName = it.stockNameShort
                        )
                    )
                }
        }

        binding.buttonOrder.setSafeOnClickListener {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<Stock, StockInformationEntity>>)
                ?.value?.first?.let {
                    lifecycleScope.launch { eventBus.emit(AppEvent.ClickOrderButtonOnPriceAlertDialog) }
                    val orderPanel = OrderPanel.create(
                        ScreenOrigin.PriceAlertDialog,
                        it.stockCode,
                        it.bestMarket.value
                    )
                    containerViewModel.dispatch(PriceAlertAction.OpenOrder(orderPanel))
                }
        }

        binding.buttonProduct.setSafeOnClickListener {
            (priceAlertViewModel.streamResult.value as? Resource.Success<Pair<Stock, StockInformationEntity>>)
                ?.value?.first?.let {
                    containerViewModel.dispatch(
                        PriceAlertAction.Navigate(
                            RootMenu.Product(it.stockCode, it.bestMarket.value)
                        )
                    )
                }
        }

        binding.buttonHistories.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.Navigate(RootMenu.History()))
        }

        binding.buttonWatchList.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.Navigate(RootMenu.WatchList))
        }

        binding.buttonMarket.setSafeOnClickListener {
            containerViewModel.dispatch(PriceAlertAction.Navigate(RootMenu.Market()))
        }

        binding.errorView.setOnRetryClickListener {
            priceAlertViewModel.reconnect()
        }

        LiveDataCombiner.combine3(
            containerViewModel.flag,
            priceAlertViewModel.connected,
            priceAlertViewModel.streamResult,
        ).observe(viewLifecycleOwner) { (flag, connected, result) ->
            priceAlertViewModel.setConnected(
                flag == true && connected == true && result is Resource.Success
            )
        }

        priceAlertViewModel.streamResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    lifecycleScope.launch {
                        delay(100)
                        binding.alertPanel.setStockDetailAndStockInfo(it.value)
                        binding.viewAnimator.displayedChild = 0
                    }
                }

                is Resource.Loading -> {
                    binding.viewAnimator.displayedChild = 1
                }

                is Resource.ErrorState -> {
                    binding.viewAnimator.displayedChild = 2
                    binding.errorView.setError(it.error.peekContent())
                }
            }
        }

        priceAlertViewModel.status.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.alertPanel.setOhlcProduct(it.value as StockSummary)
                    binding.viewAnimator.displayedChild = 0
                }

                is Resource.Loading -> {
                    alertDialog?.dismiss()
                }

                is Resource.ErrorState -> {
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
                        binding.errorView.setError(it.error.peekContent())
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(priceAlert: PushNotificationEntity) = PriceAlertFragment().apply {
            arguments = bundleOf("price_alert" to priceAlert)
        }
    }
}

/*
 * Full-screen input dialog for picking what a price alert watches: either a stock from an embedded
 * StockSearchContainerFragment or a fixed Nikkei average entry. Both paths build a
 * PricePushNoticeSettingEntity and go through notifyListener. notifyListener hands the entity to a
 * parent implementing PriceAlertSelectionListener and then dismisses after a short delay.
 */
package app.pricealert.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import trade.codes.ListScreen
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.BaseInputDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import app.databinding.ContainerBinding as DialogPriceAlertSelectionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.StockSearchEntity
import ui.search.stock.StockSearchContainerFragment
import app.util.enableKeyboardDismissHandler

class PriceAlertSelectionDialog :
    BaseInputDialogFragment(R.layout.dialog_price_alert_selection),
    StockSearchContainerFragment.ItemSelectionListener {

    interface PriceAlertSelectionListener {
        fun onPriceAlertSelected(priceAlert: PricePushNoticeSettingEntity)
    }

    private val binding by fragmentBinding<DialogPriceAlertSelectionBinding>()

    /**
     * Implements StockSearchContainerFragment.ItemSelectionListener and converts the search result
     * with fromSearchResult before notifying.
     */
    override fun onItemSelected(item: StockSearchEntity) {
        val priceAlert = PricePushNoticeSettingEntity.fromSearchResult(item)
        notifyListener(priceAlert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.containerRoot.enableKeyboardDismissHandler()

        binding.buttonNikkei.setSafeOnClickListener {
            val nikkeiAlert = PricePushNoticeSettingEntity.createNikkeiAverage(requireContext())
            notifyListener(nikkeiAlert)
        }

        binding.buttonBack.setSafeOnClickListener {
            dismiss()
        }

        // Runs only on first creation; after recreation the fragment manager restores the child,
        // and replacing again would swap in a fresh search fragment.
        if (savedInstanceState == null) {
            val stockSearchFragment = StockSearchContainerFragment.newInstance(ListScreen.PriceAlert)
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, stockSearchFragment)
                .commit()
        }
    }

    private fun notifyListener(priceAlert: PricePushNoticeSettingEntity) {
        (parentFragment as? PriceAlertSelectionListener)
            ?.onPriceAlertSelected(priceAlert)

        // Close shortly after the selection has been handed over
        lifecycleScope.launch {
            // Waits 300 milliseconds; the coroutine runs in lifecycleScope, so if the dialog is
            // destroyed first it is cancelled and dismiss is not called.
            delay(300)
            dismiss()
        }
    }
}

/*
 * A full-screen dialog that carries a list of price alerts in its arguments. When the edit button
 * is tapped, it hands that list to its parent fragment if the parent implements Listener, then
 * closes. The close button only dismisses.
 */
package alert

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fenlazo.kabu.kaburoid.R
import app.databinding.LottieButtonsBinding2 as DialogAlertLimitErrorBinding
import com.fenlazo.kabu.kaburoid.model.PricePushNoticeSettingEntity
import com.fenlazo.kabu.kaburoid.ui.share.widget.FullScreenDialogFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding

class PriceAlertLimitDialog : FullScreenDialogFragment(R.layout.dialog_alert_limit_error) {

    interface Listener {
        fun onAlertsChanged(alerts: List<PricePushNoticeSettingEntity>)
    }

    private val binding: DialogAlertLimitErrorBinding by fragmentBinding()

    companion object {

        // Copies the list into an ArrayList so the bundle can store it as a parcelable list. The
        // dialog must be built here, or the edit button finds no argument and throws.
        fun create(priceAlerts: List<PricePushNoticeSettingEntity>): PriceAlertLimitDialog {
            return PriceAlertLimitDialog().apply {
                arguments = bundleOf(
                    "price_alerts" to ArrayList(priceAlerts)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the running animation once the view goes away.
        binding.animationView.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonEdit.setSafeOnClickListener {
            val priceAlerts = requireArguments().getParcelableArrayList<PricePushNoticeSettingEntity>("price_alerts")
                ?: throw IllegalArgumentException("SET PRICE_ALERTS")
            (parentFragment as? Listener)?.onAlertsChanged(priceAlerts)
            dismiss()
        }

        binding.buttonClose.setSafeOnClickListener {
            dismiss()
        }
    }
}

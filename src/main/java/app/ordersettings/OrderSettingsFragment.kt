/*
 * Shows two toggles and a transaction PIN field, two-way bound to a view model owned by the parent
 * fragment. User clicks and text edits write into the view model, and its LiveData observers write
 * the values back into the widgets. The second toggle also gates the PIN field and its clear
 * button. A separate button opens a PIN-reset web page when the session yields a URL.
 */
package app.ordersettings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.model.SessionManager
import app.util.openUrl
import com.fenlazo.kabu.kaburoid.R
import app.databinding.ClearFocusFormBinding as FragmentOrderSettingsBinding
import com.fenlazo.kabu.kaburoid.ui.home.preference.PreferencePagerViewModel
import com.fenlazo.kabu.kaburoid.ui.share.widget.ReloadableFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.dataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trade.codes.WebPageLink

@AndroidEntryPoint
class OrderSettingsFragment : ReloadableFragment(R.layout.fragment_order_settings) {
    private val binding: FragmentOrderSettingsBinding by dataBinding()

    // The view model is shared with the parent fragment
    private val viewModel: PreferencePagerViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * 第１区画ON/OFF
     */
    private fun onSectionOneToggled(view: View) {
        viewModel.setOmitOrderConfirmation(binding.toggleOne.isChecked)
    }

    /**
     * 第２区画ON/OFF
     */
    private fun onSectionTwoToggled(view: View) {
        viewModel.setRememberTransactionPin(binding.toggleTwo.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Click listeners fire only on user taps, so the observers setting isChecked later do not
        // write those values back into the view model.
        binding.toggleOne.setOnClickListener { onSectionOneToggled(it) }
        binding.toggleTwo.setOnClickListener { onSectionTwoToggled(it) }
        binding.editTextTransactionPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs for every text change, including those made by bindPinText, so each setText
                // here also pushes the same value back.
                viewModel.setTransactionPin(s.toString())
            }
        })
        binding.buttonClear.setSafeOnClickListener {
            // The field itself is emptied by the transactionPin observer, not here.
            viewModel.setTransactionPin("")
        }

        viewModel.omitOrderConfirmation.observe(viewLifecycleOwner) {
            // A null value is treated as off.
            bindSectionOneState(it == true)
        }
        viewModel.rememberTransactionPin.observe(viewLifecycleOwner) {
            bindSectionTwoState(it == true)
        }
        viewModel.transactionPin.observe(viewLifecycleOwner) {
            bindPinText(it)
        }

        binding.buttonTransactionPinRescue.setSafeOnClickListener {
            // When no URL can be built, the tap does nothing.
            val url = WebPageLink.RestPincode.url(sessionManager) ?: return@setSafeOnClickListener
            requireActivity().openUrl(url)
        }
    }

    /**
     * 第１区画 表示
     */
    private fun bindSectionOneState(value: Boolean) {
        binding.toggleOne.isChecked = value
    }

    /**
     * 第２区画 表示
     */
    private fun bindSectionTwoState(value: Boolean) {
        binding.toggleTwo.isChecked = value
        // The PIN can only be edited or cleared while this section is on.
        binding.editTextTransactionPin.isEnabled = value
        binding.buttonClear.isEnabled = value
    }

    /**
     * 取引パスワード
     */
    private fun bindPinText(value: String?) {
        // Skipping equal text stops the watcher-observer round trip: typing "12" stores "12", the
        // observer sees "12" already shown and does not call setText again.
        if (binding.editTextTransactionPin.text.toString() != value) {
            binding.editTextTransactionPin.setText(value)
        }
    }
}

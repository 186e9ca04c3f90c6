/*
 * Shows and edits the login method, the initial screen and the refresh interval through a
 * PreferencePagerViewModel that is shared with the parent fragment. Clicks push the user's choices
 * into the view model. Observers on its LiveData then redraw the switches and labels, so the
 * widgets follow the view model rather than holding their own state. The initial screen and the
 * refresh interval are picked in child dialogs, which report back through the listener callbacks
 * this class implements. Logout resets the stored login method, ends the session and shows the
 * login screen after a short delay.
 */
package app.prefs

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.model.SessionManager
import app.preferences.SettingsStore
import app.util.showAlertDialogRes
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SwitchSettingsBinding2 as FragmentApplicationSettingsBinding
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.home.preference.PreferencePagerViewModel
import com.fenlazo.kabu.kaburoid.ui.login.LoginFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trade.codes.BottomMenuItem
import trade.codes.LoginMethod
import trade.codes.RefreshInterval

class ApplicationSettingsFragment : BaseFragment(R.layout.fragment_application_settings),
    app.ui.datepicker.ChoiceDialogFragment.ChoiceListener,
    RefreshIntervalDialog.RefreshIntervalListener {

    private val binding: FragmentApplicationSettingsBinding by fragmentBinding()

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    /**
     * The view model is scoped to the parent fragment through requireParentFragment, so this
     * fragment must be hosted as a child, and the view model's state is shared with that parent.
     */
    private val viewModel: PreferencePagerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var prefHelper: SettingsStore

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onRefreshIntervalSelected(refreshInterval: RefreshInterval) {
        viewModel.setRefreshInterval(refreshInterval)
    }

    override fun onInitialScreenSelected(position: Int, text: String) {
        // The position is used as an index into BottomMenuItem.values(), the same order the dialog
        // list is built in below. A position outside that range is ignored.
        val initialScreen = BottomMenuItem.values().getOrNull(position) ?: return
        viewModel.setInitialScreen(initialScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val biometricManager = BiometricManager.from(requireContext())
        val canAuthenticate = biometricManager.canAuthenticate()
        binding.run {
            // The switch is also enabled when the hardware works but nothing is enrolled. The user
            // can then turn it on and get the alert from onBiometricClicked. Any other result
            // leaves the switch disabled.
            biometricSwitch.isEnabled =
                canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }


        binding.buttonLogout.setSafeOnClickListener {
            viewModel.onLogoutClicked()

            // Wait briefly before completing the logout.
            lifecycleScope.launch {
                // The coroutine runs in the fragment's lifecycleScope. If the fragment is
                // destroyed during the 250 ms wait, the job is cancelled and none of the logout
                // steps below run.
                delay(250)
                prefHelper.loginSupportType = LoginMethod.NONE
                KaburoidApplication.logout(sessionManager)

                (activity as? MainActivity)?.showFragment(LoginFragment.newInstance(null, true))
            }
        }

        binding.run {
            autoCheck.setOnClickListener { onAutoCheckClicked(this@ApplicationSettingsFragment, it) }
            biometricSwitch.setOnClickListener { onBiometricClicked(this@ApplicationSettingsFragment, biometricManager, it) }


            containerInitialScreen.setSafeOnClickListener {
                // No dialog opens until the view model has a value to preselect.
                val initialScreen = viewModel.initialScreen.value ?: return@setSafeOnClickListener

                app.ui.datepicker.ChoiceDialogFragment.newInstance(
                    title = getString(R.string.initial_screen),
                    list = BottomMenuItem.values().map { getString(it.getTextId()) },
                    selectedPosition = BottomMenuItem.values().indexOf(initialScreen)
                ).show(childFragmentManager, null)
            }
            containerRefreshInterval.setSafeOnClickListener {
                val refreshInterval = viewModel.refreshInterval.value ?: return@setSafeOnClickListener
                RefreshIntervalDialog.newInstance(refreshInterval).show(childFragmentManager, null)
            }
        }


        viewModel.run {
            // An 11-character id shows its first 10 characters followed by "...". An id of 10
            // characters or fewer is shown unchanged.
            userId.observe(viewLifecycleOwner) { id -> binding.userIdText.text = id.take(10) + (if (id.length > 10) "..." else "") }
            loginSupportType.observe(viewLifecycleOwner) {
                // Both switches are derived from one value, so at most one of them is checked at a
                // time. Turning one on unchecks the other here.
                binding.autoCheck.isChecked = it == LoginMethod.AUTO
                binding.biometricSwitch.isChecked = it == LoginMethod.BIOMETRIC
            }
            initialScreen.observe(viewLifecycleOwner) { it?.let { screen -> binding.initialScreenText.setText(screen.getTextId()) } }
            refreshInterval.observe(viewLifecycleOwner) { binding.refreshIntervalText.text = it?.getText(requireContext()) }
        }

    }


    /**
     * The click has already toggled the switch, so isChecked holds the new state. Checked sets
     * AUTO, and unchecked sets NONE.
     */
    private fun onAutoCheckClicked(fragment: ApplicationSettingsFragment, view: View) {
        if (fragment.binding.autoCheck.isChecked) fragment.viewModel.setLoginSupportType(
            LoginMethod.AUTO
        )
        else fragment.viewModel.setLoginSupportType(LoginMethod.NONE)
    }

    private fun onBiometricClicked(
        fragment: ApplicationSettingsFragment,
        biometricManager: BiometricManager,
        view: View
    ) {
        // Availability is checked again at click time. In the enabled-but-not-enrolled case, the
        // alert is shown and the switch is reverted locally without changing the view model.
        if (fragment.binding.biometricSwitch.isChecked) {
            if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                fragment.requireActivity().showAlertDialogRes(R.string.msg_no_biometric_auth)
                fragment.binding.biometricSwitch.isChecked = false
            } else {
                fragment.viewModel.setLoginSupportType(LoginMethod.BIOMETRIC)
            }
        } else {
            fragment.viewModel.setLoginSupportType(LoginMethod.NONE)
        }
    }
}

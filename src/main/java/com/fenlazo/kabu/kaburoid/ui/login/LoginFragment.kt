/*
 * Shows the login screen and keeps its fields, check boxes and login-method switches in step with
 * LoginViewModel. User input goes to the view model through text watchers and click listeners. The
 * view model's uiModel flow is written back into the views. Its loginState LiveData drives the
 * progress dialog, the error dialogs, the child splash fragment, the notification permission
 * request and the move to MainFragment. Dialogs are kept in fields so that onDestroyView can
 * dismiss them.
 */
package com.fenlazo.kabu.kaburoid.ui.login

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.DebugLog as Logger
import app.login.SplashFragment
import app.model.ServerConfig
import app.model.SessionManager
import app.preferences.Tracker
import app.ui.datepicker.ApiErrorDialog
import app.util.isPortraitLocked
import app.util.isServiceUnavailable
import app.util.lockPortrait
import app.util.openUrl
import app.util.showAlertDialog
import app.util.showAlertDialogRes
import app.util.toErrorMessage
import com.fenlazo.kabu.kaburoid.BuildConfig
import com.fenlazo.kabu.kaburoid.R
import app.databinding.SettingsFormBinding2 as FragmentLoginBinding
import com.fenlazo.kabu.kaburoid.model.AccountStatusException
import com.fenlazo.kabu.kaburoid.model.KaburoidApiException
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.model.ValidationException
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.ui.MainFragment
import com.fenlazo.kabu.kaburoid.ui.share.widget.setSafeOnClickListener
import com.fenlazo.kabu.kaburoid.util.areNotificationsEnabled
import com.fenlazo.kabu.kaburoid.util.fragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trade.codes.LoginMethod
import trade.codes.SessionState
import trade.codes.WebLinkType

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * Injected store; it is not read anywhere in this class.
     */
    @Inject
    lateinit var appSettings: Tracker

    /**
     * Shared session: it supplies client config and URLs, receives the ReadyState on view creation
     * and keeps the one-time notification-permission flag.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * View binding for the login layout, created through the fragmentBinding helper.
     */
    private val binding by fragmentBinding<FragmentLoginBinding>()
    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * constructed, before it starts, as the Activity Result API requires. The result callback is
     * empty, so the user's answer is not acted on here.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * Makes the fragment itself the owner, so the view model lives in this fragment's store and is
     * shared by nothing outside it.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Because a Fragment implements HasDefaultViewModelProviderFactory, both the creation extras
     * and the factory come from the fragment's own defaults.
     */
    private val viewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )

    /**
     * Progress dialog provided by injection. It is shown on DismissedState and dismissed on
     * IdleState, on AuthFailureState and when the view is destroyed.
     */
    @Inject
    lateinit var progressDialog: AlertDialog
    /**
     * The most recent alert; each new one overwrites this reference, so only that one is dismissed
     * in onDestroyView.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Dismisses any open dialogs when the view goes away, so they are not left attached to a
     * window whose view no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
        progressDialog.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets the session to ReadyState each time the view is created, before any listener or
        // observer is attached.
        sessionManager.setState(SessionState.ReadyState)

        // The lock is applied only when not already in place, which avoids repeated orientation
        // requests when the view is recreated.
        if (!isPortraitLocked()) lockPortrait()
        val versionName = getString(R.string.version_format, BuildConfig.VERSION_NAME)
        binding.buttonBaseUrlSettings.isVisible = false
        binding.statusText.text = versionName

        binding.editTextUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence becomes an empty string, so the view model always receives a
                // non-null user ID.
                viewModel.updateUserId(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.agreeCheckBox.setOnClickListener { viewModel.toggleRememberUserId() }

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePassword(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.rememberCheckBox.setOnClickListener { viewModel.toggleRememberPassword() }

        // canAuthenticate() is read once here to enable the switch and read again on each click,
        // since enrollment can change while the screen is open.
        val biometricManager = BiometricManager.from(requireContext())
        val authResult = biometricManager.canAuthenticate()
        // Biometric login can be chosen when available or when only enrollment is missing
        binding.switchOn.isEnabled = authResult == BiometricManager.BIOMETRIC_SUCCESS || authResult == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

        binding.switchOff.setOnClickListener {
            // switchOff checked selects AUTO; unchecking it falls back to NONE.
            if (binding.switchOff.isChecked) { viewModel.updateLoginMethod(LoginMethod.AUTO) }
            else { viewModel.updateLoginMethod(LoginMethod.NONE) }
        }
        binding.switchOn.setOnClickListener {
            if(binding.switchOn.isChecked) {
                // With BIOMETRIC_ERROR_NONE_ENROLLED the switch is enabled but this check fails,
                // so the user sees the alert and the switch is unchecked without changing the
                // login method.
                if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                    alertDialog = requireActivity().showAlertDialogRes(R.string.error_biometric_not_available)
                    binding.switchOn.isChecked = false
                } else { viewModel.updateLoginMethod(LoginMethod.BIOMETRIC) }
            } else { viewModel.updateLoginMethod(LoginMethod.NONE) }
        }
        binding.buttonForgetPassword.setSafeOnClickListener {
            // Opens nothing when the client config or its userAgent is null; otherwise the value
            // is appended to ServerConfig.baseUrl().
            sessionManager.clientConfig?.userAgent?.let {
                val termsOfServiceUrl = ServerConfig.baseUrl() + it
                requireActivity().openUrl(termsOfServiceUrl)
            }
        }
        binding.buttonLanding.setSafeOnClickListener {
            // createUrl may return null, and then the tap does nothing.
            WebLinkType.LoginForm.createUrl(sessionManager)?.let {
                requireActivity().openUrl(it)
            }
        }
        binding.buttonLogin.setSafeOnClickListener {
            viewModel.onLoginClicked()
        }

        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // restarts it on the next start, so the views are only written while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiModel.collect { uiModel ->
                    if (uiModel.userId != binding.editTextUserId.text?.toString()) {binding.editTextUserId.setText(uiModel.userId)}
                    binding.agreeCheckBox.isChecked = uiModel.rememberUserId
                    if (uiModel.password != binding.editTextPassword.text?.toString()) {binding.editTextPassword.setText(uiModel.password)}
                    binding.rememberCheckBox.isChecked = uiModel.rememberPassword
                    // Both switches come from one loginSupportType, so at most one is checked, and
                    // NONE leaves both unchecked.
                    binding.switchOff.isChecked = uiModel.loginSupportType == LoginMethod.AUTO
                    binding.switchOn.isChecked = uiModel.loginSupportType == LoginMethod.BIOMETRIC
                }
            }
        }
        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed
        // even if the fragment itself remains.
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            binding.buttonLogin.isEnabled = (state is LoginState.SuccessState || state is LoginState.AuthFailureState)
            when (state) {
                is LoginState.IdleState -> {
                    progressDialog.dismiss()
                    // Push data passed to newInstance is forwarded to MainFragment, which replaces
                    // this screen through MainActivity.
                    val pushData = arguments?.getParcelable<PushNotificationEntity>(ARG_NOTIFICATION)
                    (activity as? MainActivity)?.showFragment(MainFragment.newInstance(pushData))
                }

                is LoginState.AuthFailureState -> {
                    progressDialog.dismiss()
                    // For a service-unavailable error the progress dialog is still dismissed, but
                    // no alert is shown here.
                    if(state.throwable.isServiceUnavailable()) {
                        return@observe
                    }
                    val message = state.throwable.toErrorMessage(requireContext())
                    if (state.throwable is KaburoidApiException) {
                        when {
                            // Setup-required or important-notice errors use ApiErrorDialog with
                            // the exception's own content and a redirect URL built from the client
                            // config.
                            state.throwable.isInitialSetupRequired || state.throwable.isImportantNotice -> {
                                val (title, body, okLabel) = state.throwable.dialogContent.run { Triple(first, second, third) }
                                ApiErrorDialog.newInstance(title, body, okLabel,state.throwable.buildRedirectUrl(sessionManager.clientConfig)).show(
                                    childFragmentManager, null
                                )
                            }
                            // Only status codes 1 and 2 show the server message; for example,
                            // status code 3 without a notice flag falls through to the generic
                            // unknown-error text.
                            state.throwable.statusCode == 1 || state.throwable.statusCode == 2 -> {
                                alertDialog=requireActivity().showAlertDialog(message)
                            }
                            else -> {
                                alertDialog=requireActivity().showAlertDialogRes(R.string.error_unknown)
                            }
                        }
                    }
                    else if (state.throwable is ValidationException || state.throwable is AccountStatusException) {
                        // Validation and account-status errors give only an OK button, because
                        // retrying the same input would fail the same way.
                        alertDialog = MaterialAlertDialogBuilder(requireActivity()).setMessage(message)
                            .setNegativeButton(R.string.ok, null)
                            .setCancelable(false)
                            .show()
                    }
                    else {
                        // Any other failure offers Retry, which calls viewModel.onRetry(); Cancel
                        // just closes the dialog.
                        alertDialog = MaterialAlertDialogBuilder(requireActivity()).setMessage(message)
                            .setPositiveButton(R.string.retry) { _, _ -> viewModel.onRetry() }
                            .setNegativeButton(R.string.dialog_cancel, null)
                            .setCancelable(false)
                            .show()

                    }
                }

                is LoginState.RetryState -> {
                }

                is LoginState.ConnectionFailureState -> {
                    // A service-unavailable connection failure returns before the alert, so
                    // onAuthenticationFailed is not called in that case.
                    if (state.throwable.isServiceUnavailable()) {
                        return@observe
                    }
                    val message = state.throwable.toErrorMessage(requireContext())
                    alertDialog =requireActivity().showAlertDialog(message)
                    // Called right after the alert is shown, not when it is dismissed.
                    viewModel.onAuthenticationFailed()
                }

                is LoginState.LoadingState -> {
                }

                is LoginState.DismissedState -> {
                    // DismissedState is the state that puts the progress dialog on screen.
                    progressDialog.show()
                }

                is LoginState.UnknownFailureState -> {
                    // Retry calls viewModel.onRetry(), while Close finishes the whole activity;
                    // the dialog cannot be cancelled, so the user must pick one.
                    if (state.throwable.isServiceUnavailable()) {
                        return@observe
                    }
                    val message = state.throwable.toErrorMessage(requireContext())
                    alertDialog = MaterialAlertDialogBuilder(requireActivity()).setMessage(message)
                        .setPositiveButton(R.string.retry) { _, _ -> viewModel.onRetry() }
                        .setNegativeButton(R.string.close) { _, _ -> requireActivity().finish() }
                        .setCancelable(false)
                        .show()
                }

                is LoginState.NavigatingState -> {
                    // A coroutine tied to the fragment's lifecycle builds ShowOnResumeCoroutine
                    // for this fragment and invokes it with the coroutine's own scope.
                    lifecycleScope.launch {
                        ShowOnResumeCoroutine(this@LoginFragment)(this)
                    }
                }

                is LoginState.CompletedState -> {
                }

                is LoginState.LockedState -> {
                }

                is LoginState.SuccessState -> {
                    val url = sessionManager.clientConfig?.url
                    // The footer is shown only when the config's mustConfirmURL is non-null and
                    // non-empty; a missing config or URL hides it.
                    binding.containerFooter.isVisible = !url?.mustConfirmURL.isNullOrEmpty()
                    // Removes the splash added on CancelledState, found by its tag; if none is
                    // present, nothing happens.
                    childFragmentManager.findFragmentByTag(TAG_SPLASH_FRAGMENT)?.let {
                        childFragmentManager.beginTransaction().remove(it).commit()
                    }
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // older versions skip the request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!requireContext().areNotificationsEnabled()
                            && sessionManager.notificationPermissionNeeded.value
                            && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                        ) {
                            // The request is made only when notifications are off, the session
                            // still flags it as needed and no rationale is due. The flag is then
                            // cleared, so later SuccessStates do not ask again.
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            sessionManager.setNotificationPermissionNeeded(false)
                        }
                    }
                }
                is LoginState.CancelledState -> {
                   // The splash is added with TAG_SPLASH_FRAGMENT so that SuccessState can find
                   // and remove it later.
                   childFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, SplashFragment(), TAG_SPLASH_FRAGMENT).commit()
                }
                is LoginState.VersionUpRequiredState -> {
                    // The dialog cannot be cancelled. OK opens the update URL and Close only
                    // finishes, so either choice ends the activity.
                    alertDialog = MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(R.string.error_api)
                        .setCancelable(false)
                        .setPositiveButton(R.string.dialog_ok) { _, _ ->
                            requireActivity().openUrl(state.versionUpUrl)
                            // The activity is finished right after the URL is handed off, so the
                            // old version cannot continue.
                            requireActivity().finish()
                        }
                        .setNegativeButton(R.string.close) { _, _ ->
                            requireActivity().finish()
                        }.show()
                }
            }
        }
    }

    /**
     * Forwards BiometricPrompt results to the view model, showing a blocking dialog first when the
     * sensor is locked out.
     */
    inner class BiometricAuthCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // On lockout the error is shown first and reported once the dialog is confirmed
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                val message = errString.toString()
                alertDialog = MaterialAlertDialogBuilder(requireActivity()).setMessage(message)
                    .setPositiveButton(R.string.settings) { _, _ ->
                        viewModel.onAuthenticationError(errorCode, errString)
                    }
                    .setCancelable(false)
                    .show()
            }
            else {
                viewModel.onAuthenticationError(errorCode, errString)
            }
        }

        /**
         * A single unrecognized attempt is ignored; BiometricPrompt keeps the prompt open for
         * another try.
         */
        override fun onAuthenticationFailed() {}

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            viewModel.onAuthenticationSucceeded(result)
        }
    }

    companion object {
        /**
         * Bundle key for the push data read back in IdleState.
         */
        private const val ARG_NOTIFICATION = "push_notification_data"
        private const val ARG_SKIP = "skip_splash"
        /**
         * Tag shared by CancelledState, which adds the splash, and SuccessState, which removes it.
         */
        private const val TAG_SPLASH_FRAGMENT = "child_fragment"

        /**
         * Builds the fragment with its push data and skip flag stored in the arguments bundle, so
         * the values survive recreation.
         */
        fun newInstance(
            pushData: PushNotificationEntity?,
            skipSplash: Boolean,
        ): LoginFragment {
            val fragment = LoginFragment()
            Logger.log("newInstanceCalled")
            fragment.arguments = bundleOf(ARG_NOTIFICATION to pushData, ARG_SKIP to skipSplash)
            return fragment
        }
    }

}

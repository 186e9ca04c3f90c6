/*
 * Shows the notification settings screen by inflating its layout and binding the alert switches to
 * a view model that belongs to the parent fragment.
 */
package app.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlazo.kabu.kaburoid.R
import app.databinding.AlertSwitchesBinding as FragmentNotificationSettingsBinding
import com.fenlazo.kabu.kaburoid.ui.home.alert.AlertPagerViewModel
import com.fenlazo.kabu.kaburoid.util.viewBinding

/**
 * 通知設定画面.
 */
class NotificationSettingsFragment : Fragment(R.layout.fragment_notification_settings) {

    private val binding: FragmentNotificationSettingsBinding by viewBinding()

    // The view model is shared with the parent fragment.
    private val viewModel by viewModels<AlertPagerViewModel>({ requireParentFragment() })

    /**
     * Reading viewModel here resolves it for the first time, so this fragment must be a child;
     * requireParentFragment throws IllegalStateException otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the shared view model to the binding so the layout's expressions can read its
        // state.
        binding.setViewModel(viewModel)
    }

}

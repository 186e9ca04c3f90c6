/*
 * Reacts to each Boolean from the permission flag by asking for POST_NOTIFICATIONS on API 33 and
 * above. The request is made only when the value is true, notifications are disabled and no
 * rationale is due. After launching the request, it clears the flag in the session manager.
 */
package com.fenlazo.kabu.kaburoid.ui

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import com.fenlazo.kabu.kaburoid.util.areNotificationsEnabled
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    private fun requestNotificationPermission(enable: Boolean) {
        // Below API 33 there is no runtime notification permission, so every value is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = fragment.requireContext()
            if (!context.areNotificationsEnabled()) {
                val shouldShow =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(), Manifest.permission.POST_NOTIFICATIONS
                    )
                // Only ask when requested and the system would not show a rationale first
                if (enable && !shouldShow) {
                    fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

                    // The flag is cleared only after a launch; when a rationale would be shown, it
                    // stays set.
                    fragment.sessionManager.setNotificationPermissionNeeded(false)
                }
            }
        }
    }

    override suspend fun emit(value: Boolean) {
        requestNotificationPermission(value)
    }
}

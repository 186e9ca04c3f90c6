/*
 * Checks for runtime permissions and the app's notification setting against a given Context.
 */
package com.fenlazo.kabu.kaburoid.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Whether the app may post notifications (the runtime permission exists from Android 13). */
fun isPermissionGranted(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/**
 * The same check as isPermissionGranted, under another name.
 */
fun hasNotificationPermission(context: Context) = isPermissionGranted(context)

/**
 * Checks any one runtime permission, with no SDK-level shortcut.
 */
fun hasPermission(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Reports whether notifications are enabled for the app, which is separate from the runtime
 * permission check.
 */
fun Context.areNotificationsEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

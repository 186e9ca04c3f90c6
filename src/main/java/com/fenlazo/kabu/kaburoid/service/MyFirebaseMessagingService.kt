/*
 * Receives Firebase push messages, converts each into a PushNotificationEntity and posts a
 * high-priority system notification that reopens MainActivity with the entity attached.
 * Price-alert messages get no banner while the app is in the foreground, but every message is
 * still emitted on the app event channel from a background coroutine so open screens can update.
 * The coroutine scope lives as long as the service and is cancelled in onDestroy. On Android 13
 * and later a missing notification permission is recorded in the session, and a token refresh
 * clears the stored sent-to-server flag.
 */
package com.fenlazo.kabu.kaburoid.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.eventflow.AppEventChannel
import app.model.SessionManager
import app.preferences.SettingsStore
import com.fenlazo.kabu.kaburoid.KaburoidApplication
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.event.AppEvent
import com.fenlazo.kabu.kaburoid.model.PushNotificationEntity
import com.fenlazo.kabu.kaburoid.ui.MainActivity
import com.fenlazo.kabu.kaburoid.util.hasNotificationPermission
import com.google.firebase.messaging.RemoteMessage
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.util.DebugLog as Logger
import trade.codes.PushNoticeType

/**
 * Hilt fills the injected fields through the generated base class when the service is created, so
 * they must not be read before that.
 */
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var prefHelper: SettingsStore

    @Inject
    lateinit var eventBus: AppEventChannel

    /**
     * Job, scope
     */
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed emit from cancelling the other pending emits; the Default
     * dispatcher keeps emitting off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * The banner is skipped only when both conditions hold: the type is PriceAlert and the app is
     * in the foreground.
     */
    private fun showNotification(data: PushNotificationEntity) {

        /**
         * 価格アラートの通知の場合
         * アプリがフォアグランドである場合のみ通知バナーを表示させないようにする.
         */
        if (data.parseAlertType() != PushNoticeType.PriceAlert || !KaburoidApplication.isForeground()) {
            // 通知タップ時に開くアクティビティー
            val intent = Intent(this, MainActivity::class.java)
                .apply {
                    // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of
                    // stacking a new one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                .apply {
                    // The entity travels as an extra so MainActivity can act on the tapped
                    // message.
                    putExtra("push_notification_data", data)
                }

            val now = Calendar.getInstance()

            // 通知のタグとIDを現在時刻から生成
            val notificationTag = "${now[Calendar.DATE]}${now[Calendar.HOUR_OF_DAY]}"
            // The digits are joined as text, so minute 5, second 7 and millisecond 42 give "5742"
            // and then the ID 5742; the largest value, 5959999, fits in an Int.
            val notificationId = "${now[Calendar.MINUTE]}${now[Calendar.SECOND]}${now[Calendar.MILLISECOND]}".toInt()

            // Using the notification ID as the request code gives each notification its own
            // PendingIntent instead of replacing the previous one's extras.
            val pendingIntent =
                PendingIntent.getActivity(this, notificationId, intent, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_IMMUTABLE)

            // タイトル・本文・音・バイブ
            val channelId = "default_channel_id"
            val builder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(data.title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(data.body))
                .setContentText(data.body)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_icon_160))
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(-1)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            val manager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        getString(com.fenlazo.kabu.kaburoid.R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    // バッチ右上にドットを表示しない
                    channel.setShowBadge(false)
                    createNotificationChannel(channel)
                }
            }
            // Tag and ID together identify the notification, so a later message with a different
            // time value is shown alongside rather than replacing this one.
            manager.notify(notificationTag, notificationId, builder.build())
        }

        // eventBusを用いてUI更新
        scope.launch {
            // Runs whether or not a banner was shown, so foreground screens still learn about
            // suppressed price alerts.
            eventBus.emit(AppEvent.PushNotification(data))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any emits still pending once the service is destroyed.
        job.cancel()
    }

    /**
     * override method
     * Push notification received
     * @param remoteMessage
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Logger.debug(remoteMessage.data.toString())
        // The runtime notification permission exists only from API 33, so the check is skipped on
        // older versions; processing continues either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!(hasNotificationPermission(applicationContext))) {
                sessionManager.setNotificationPermissionNeeded(true)
            }
        }
        val payload = PushNotificationEntity.fromRemoteMessage(remoteMessage)
        Logger.debug("$payload")
        showNotification(payload)
    }

    /**
     * override method
     * Push notification token refreshed.
     * @param token
     */
    override fun onNewToken(token: String) {
        // Marks the stored token as not yet sent to the server.
        Logger.debug(token)
        // Set this preference to false when the Instance ID token is refreshed.
        prefHelper.sentFirebaseTokenToServer = false
    }

    companion object
}

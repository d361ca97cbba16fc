package com.cyrezo.util

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.Constants
import com.clevertap.android.sdk.task.CTExecutorFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import java.util.concurrent.Callable

/**
 * FirebaseMessaging Service handles incoming Firebase Cloud Messaging (FCM) messages.
 * It processes both data payloads and notification payloads, displaying notifications
 * on the device and integrating with CleverTap for push notifications.
 */
class FirebaseMessaging : FirebaseMessagingService() {

    /**
     * Called when a message is received.
     *
     * @param remoteMessage The message object containing the data payload.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message with no data entries goes to the default handling and is never routed to
        // either handler.
        if (remoteMessage.data.isNotEmpty()) {
            // Convert the message data into a Bundle
            val extras = Bundle()
            // Data values are all strings, so every entry is copied with its key unchanged.
            for ((key, value) in remoteMessage.data) {
                extras.putString(key, value)
            }

            // Check if the message contains CleverTap notification data
            if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                // If CleverTap notification, process it using CleverTap SDK
                handleCleverTapNotification(extras)
            } else {
                // Otherwise, process it using the application's custom logic
                handleCustomNotification(remoteMessage)
            }
        } else {
            // If the data payload is empty, use the default behavior
            super.onMessageReceived(remoteMessage)
        }
    }

    /**
     * Hands CleverTap notifications to the CleverTap SDK for rendering on a background task.
     *
     * @param data The data bundle extracted from the RemoteMessage.
     */
    private fun handleCleverTapNotification(data: Bundle) {
        val context = applicationContext
        // The account id comes from the payload. If no instance is returned, the message is
        // dropped without a notification.
        val clevertap = CleverTapAPI.getGlobalInstance(context, data.getString("wzrk_acct_id"))
        if (clevertap != null) {
            val core = clevertap.coreState
            val config: CleverTapInstanceConfig = core.config
            try {
                // Rendering runs as a background task. A failure while scheduling it is logged,
                // not rethrown.
                CTExecutorFactory.executors(config).postAsyncSafelyTask<Void>()
                    .execute("CleverTapAPI#createNotification", Callable {
                        core.pushProviders._createNotification(context, data, Constants.EMPTY_NOTIFICATION_ID)
                        null
                    })
            } catch (e: Throwable) {
                config.logger.verbose(config.accountId, "Failed to process createNotification()", e)
            }
        }
    }

    /**
     * Processes and displays custom notifications based on the application's logic.
     *
     * @param remoteMessage The RemoteMessage object received from FCM.
     */
    private fun handleCustomNotification(remoteMessage: RemoteMessage) {
        val type = remoteMessage.data["type"]

        // A missing or empty "type" sends the message to the default handling instead.
        if (!type.isNullOrEmpty()) {
            // Create a notification channel if on Android O or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = getString(R.string.app_name)
                val description = getString(R.string.app_name)
                // This channel id must match the one given to the builder, or the notification has
                // no channel on O and above. Creating an existing channel again does not duplicate
                // it.
                val channel = NotificationChannel(
                    "com.cyrezo.notifications", name, NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = description
                val notificationManager = getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // Build the notification
            val builder = NotificationCompat.Builder(this, "com.cyrezo.notifications")
                .setSmallIcon(R.drawable.ic_saturdays_small)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body)
                )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Create an intent to open the MainActivity and pass extra data
            val intent = Intent(this, MainActivity::class.java)
            // The full data map becomes intent extras, so MainActivity can read the same keys.
            val bundle = Bundle()
            for ((key, value) in remoteMessage.data) {
                bundle.putString(key, value)
            }
            intent.putExtras(bundle)

            // Add a PendingIntent to handle notification taps
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From S onward a mutability flag is required. With request code 0 and the same
                // target, FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent.
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            builder.setContentIntent(pendingIntent)

            // Display the notification
            val notificationManager = NotificationManagerCompat.from(this)
            // Without the permission, the built notification is discarded and default handling
            // runs instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                // Without notification permission, fall back to the default behavior
                super.onMessageReceived(remoteMessage)
                return
            }
            // The fixed id 1111 makes each custom notification replace the previous one.
            notificationManager.notify(1111, builder.build())
        } else {
            // If no type is specified, use the default behavior
            super.onMessageReceived(remoteMessage)
        }
    }

    /**
     * Called when a new FCM token is generated.
     *
     * @param s The new token.
     */
    override fun onNewToken(s: String) {
        // Only delegates. The new token is not stored or sent anywhere here.
        super.onNewToken(s)
    }
}

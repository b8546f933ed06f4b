package com.privaria.control.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.privaria.control.R
import com.privaria.control.features.main.MainActivity
import com.privaria.control.utils.MTLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    // Listener notified when the FCM token is refreshed
    interface FirebaseMessagingServiceListeners {
        fun onTokenRefreshed(token: String)
    }

    fun setFCMListener(listener: FirebaseMessagingServiceListeners) {
        if (listeners == null)
            listeners = arrayListOf()
        // Duplicates are not filtered, so a listener added twice is called twice per token.
        listeners!!.add(listener)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        MTLogger.s("Message Notification Payload: ${remoteMessage.data.isNotEmpty()}")

        // A missing or non-numeric value becomes null, and the intent extra then carries null.
        val notificationId = (remoteMessage.data["projectId"] ?: "").toLongOrNull()
        val progressNotificationId = (remoteMessage.data["id"] ?: "").toLongOrNull()

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            MTLogger.s("Message Notification Body: ${it.body}")

            sendNotification(it.title, it.body, notificationId, progressNotificationId)
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        // Listeners are called in the order they were added, on the thread that delivered
        // onNewToken.
        listeners?.forEach {
            MTLogger.s("sendRegistrationTokenToServer($token)")
            it.onTokenRefreshed(token)
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(
        notificationTitle: String? = null,
        messageBody: String? = null,
        notificationId: Long? = null,
        progressNotificationId: Long? = null
    ) {
        MTLogger.s("sendNotification: $notificationTitle")

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("projectId", notificationId)
        intent.putExtra("id", progressNotificationId)

        // Android 12 and later require a mutability flag on a PendingIntent; FLAG_UPDATE_CURRENT
        // puts this push's extras into the one an earlier, untapped notification left.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notificationTitle)
            .setGroup(GROUP_KEY_MY_APP)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setBigContentTitle(notificationTitle ?: getString(R.string.app_name))
                    .setSummaryText(messageBody)
            )
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every notification does not duplicate it.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The id is always 0, so each new notification replaces the one shown before.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        /**
         * Created on the first setFCMListener call; while it is null, onNewToken notifies nobody.
         * Kept by the class, as the instance FCM runs is not the one a listener registers with.
         */
        var listeners: MutableList<FirebaseMessagingServiceListeners>? = null

        private const val GROUP_KEY_MY_APP = "CTRL_NOTIFICATION_GROUP"
        private const val TAG = "wowMyFirebaseMsgService"
    }

}

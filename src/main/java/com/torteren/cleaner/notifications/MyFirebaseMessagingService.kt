/*
 * Turns incoming push messages that carry a notification payload into a local notification that
 * opens the splash screen, and logs token refreshes. The message body becomes the notification
 * text, and the channel id string is also used as the title. The channel is created before each
 * post, and every post uses the same notification id, so a newer message replaces the one already
 * shown.
 */
package com.torteren.cleaner.notifications

import androidx.core.app.NotificationCompat.Builder as n_2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages have no notification part, so nothing is shown for them.
        if (remoteMessage.notification != null) {
            val message = remoteMessage.notification!!.body
            val resultIntent = Intent(this, SplashActivity::class.java)
            resultIntent.putExtra("request", true)
            // CLEAR_TASK together with NEW_TASK starts the splash screen in a fresh task, removing
            // any activities left in the app's existing task.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val resultPendingIntent = PendingIntent.getActivity(
                this,
                19, /* Request code */
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = resources.getString(R.string.notification_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builderCompat =
                n_2(this, channelId)
            builderCompat.setSmallIcon(R.drawable.ic_notification_icon)
            builderCompat.setContentTitle(channelId)
            builderCompat.setContentText(message)
            builderCompat.setAutoCancel(true)
            // Default notification sound with notification audio attributes
            builderCompat.setSound(defaultSoundUri)
            builderCompat.setContentIntent(resultPendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not make a duplicate, so calling
            // this on every message keeps a single channel.
            val channel = NotificationChannel(
                channelId,
                "Junk Cleaner Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
            // With the fixed id 1, each new message replaces the previous notification instead of
            // stacking beside it.
            notificationManager.notify(1, builderCompat.build())
        }
    }

    /**
     * The new token is only logged; this code neither stores it nor sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("TAG", "onNewToken")
    }
}

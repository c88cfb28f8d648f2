/*
 * Handles push notifications through Firebase Cloud Messaging and the Android notification APIs.
 * The subscribe and unsubscribe functions join or leave named topics, and
 * createNotificationChannel registers the channel that every notification built here names on API
 * 26 and later. Both build functions go through builder, which turns the message's data map into
 * the title, the text and the tap intent. Only buildNotificationBlocking also downloads the image
 * through Picasso.
 */
package app.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.squareup.picasso.Picasso
import java.io.IOException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Push topics, the notification channel, and notifications built from a received message's data
 * (uri, title, body and, for level pushes, an image).
 */
object NotificationUtils : KoinComponent {

    private const val CHANNEL_ID = "push_notifications"
    private const val PUSH_TOPIC = "push"
    private const val LEVELS_TOPIC = "levels"
    private const val MESSAGES_TOPIC = "messages"
    /**
     * Ten seconds in milliseconds, after which the wake lock releases itself.
     */
    private const val WAKE_LOCK_TIMEOUT = 10_000L

    /**
     * Resolved lazily through Koin on first use, so Koin needs a Context before the channel
     * functions run. The build functions take their own context instead.
     */
    private val context: Context by inject()

    fun subscribeToPushTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(PUSH_TOPIC)
    }

    /**
     * Leaves only the push topic, so the levels and messages subscriptions stay.
     */
    fun unsubscribeFromPushTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(PUSH_TOPIC)
    }

    fun subscribeToLevels() {
        FirebaseMessaging.getInstance().subscribeToTopic(LEVELS_TOPIC)
    }

    fun subscribeToMessages() {
        FirebaseMessaging.getInstance().subscribeToTopic(MESSAGES_TOPIC)
    }

    // Channels exist from API 26; earlier versions need none
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it, so this can run on
            // every start.
            val channel = NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager()?.createNotificationChannel(channel)
        }
    }

    fun deleteNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, notifications built with CHANNEL_ID afterwards have no channel
            // until createNotificationChannel runs again.
            notificationManager()?.deleteNotificationChannel(CHANNEL_ID)
        }
    }

    // The lock times out by itself, so nothing has to release it
    fun acquireWakeLock(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may stay off. A missing
        // PowerManager skips the lock.
        powerManager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:push")?.acquire(WAKE_LOCK_TIMEOUT)
    }

    /**
     * Loads the message's image on the calling thread, so it must not run on the main thread.
     */
    fun buildNotificationBlocking(context: Context, remoteMessage: RemoteMessage): Notification {
        val builder = builder(context, remoteMessage)
        // A message without an "image" key, or whose download throws IOException, gets a
        // notification with text only.
        val image = loadImage(remoteMessage.data["image"])
        if (image != null) {
            builder.setLargeIcon(image)
            builder.setStyle(Notification.BigPictureStyle().bigPicture(image))
        }
        return builder.build()
    }

    fun buildNotification(context: Context, remoteMessage: RemoteMessage): Notification {
        return builder(context, remoteMessage).build()
    }

    private fun builder(context: Context, remoteMessage: RemoteMessage): Notification.Builder {
        val data = remoteMessage.data
        // The launch intent carries the message's uri, which the activity opens as a link
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        // Without a "uri" key, data is null and the intent only launches the app.
        intent.data = data["uri"]?.let { Uri.parse(it) }
        // Request code 0 plus an intent that matches, for example the same uri or none, yields the
        // same PendingIntent, and FLAG_UPDATE_CURRENT updates it in place.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The constructor that takes a channel id exists only from API 26.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        // A missing title or body key leaves that field empty. setAutoCancel removes the
        // notification once it is tapped.
        return builder
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    private fun loadImage(url: String?): Bitmap? {
        if (url == null) return null
        return try {
            // RequestCreator.get() loads synchronously and throws IllegalStateException on the
            // main thread, which this catch does not handle.
            Picasso.get().load(url).get()
        } catch (e: IOException) {
            null
        }
    }

    private fun notificationManager(): NotificationManager? {
        // The as? cast yields null instead of throwing when the service is not a
        // NotificationManager.
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }
}

/*
 * Turns each incoming Firebase data message into a system notification, picking the builder by
 * which keyword its "uri" data field contains. On KitKat Watch and newer it first takes a wake
 * lock through NotificationUtils. Each notification is posted under a random id, so a new one does
 * not replace an earlier one.
 */
package com.dorsaza.findthedifference.services

import android.app.NotificationManager
import android.os.Build
import app.push.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random

class AppFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            NotificationUtils.acquireWakeLock(applicationContext)
        }

        val uri = remoteMessage.data["uri"]
        // With no NotificationManager available the message is dropped, after the wake lock was
        // already taken.
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager ?: return

        // A uri with "levels" also contains "level", so both branches use the blocking builder. A
        // missing uri, or one with none of the keywords, posts nothing.
        when {
            uri?.contains("levels") == true -> {
                val id = Random.nextInt()
                nm.notify(id, NotificationUtils.buildNotificationBlocking(applicationContext, remoteMessage))
            }
            uri?.contains("level") == true -> {
                val id = Random.nextInt()
                nm.notify(id, NotificationUtils.buildNotificationBlocking(applicationContext, remoteMessage))
            }
            uri?.contains("message") == true -> {
                val id = Random.nextInt()
                // Only the "message" case uses the non-blocking builder.
                nm.notify(id, NotificationUtils.buildNotification(applicationContext, remoteMessage))
            }
        }
    }
}

/*
 * Covers push messages. Creating MainActivity on a fresh install subscribes to the "push" topic. A
 * received message with a uri and a title must post exactly one notification on an existing
 * channel, whose tap intent opens MainActivity with that uri, while a wake lock is held. The
 * profile switch must subscribe to and unsubscribe from the topic and create and delete the
 * push_notifications channel.
 */
package app.push;

import static app.di.AppModulesTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.viewmodels.ProfileViewModel;

import com.dorsaza.findthedifference.services.AppFirebaseMessagingService;
import com.dorsaza.findthedifference.ui.activities.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Robolectric's shadow of this manager records posted notifications and channels, which both
     * tests read back.
     */
    private final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aLevelPushIsShownAsANotificationThatOpensItsLink() {
        // A fresh install, push receiving on by default
        Robolectric.buildActivity(MainActivity.class).create();
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("push"));
        Bundle data = new Bundle();
        data.putString("uri", "findthedifference://level?id=3");
        data.putString("title", "A new level");
        // setupService builds the service through its creation, and the message is delivered
        // directly with the Bundle as its data.
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so the channel must have been created.
        assertNotNull(notifications.getNotificationChannel(shown.get(0).getChannelId()));
        // getSavedIntent reads back the Intent wrapped in the PendingIntent.
        assertEquals("findthedifference://level?id=3",
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getDataString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // The most recently created wake lock must still be held after the message is handled.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void theProfileSwitchTurnsPushesOnAndOff() {
        ProfileViewModel profile = get(ProfileViewModel.class);
        profile.setReceivePush(true);
        assertTrue(profile.isPushReceivingEnabled());
        assertTrue(FirebaseMessaging.getInstance().isSubscribed("push"));
        assertNotNull(notifications.getNotificationChannel("push_notifications"));

        profile.setReceivePush(false);
        assertFalse(profile.isPushReceivingEnabled());
        assertFalse(FirebaseMessaging.getInstance().isSubscribed("push"));
        assertNull(notifications.getNotificationChannel("push_notifications"));
    }
}

/*
 * Checks back navigation in MainActivity against a local levels server, whose address the class
 * passes to the app through a system property. One test walks a single activity through four
 * cases. A level opened by deep link returns to the list, and the about page returns to the list.
 * The reward screen ignores back, and back on the list finishes the activity. The helpers for
 * starting, linking and waiting come from the deep-link tests.
 */
package com.dorsaza.findthedifference.ui.activities;

import static app.ui.deeplink.LevelLinkTest.link;
import static app.ui.deeplink.LevelLinkTest.screen;
import static app.ui.deeplink.LevelLinkTest.startToTheList;
import static app.ui.deeplink.LevelLinkTest.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.fragments.AboutFragment;
import com.dorsaza.findthedifference.ui.fragments.LevelRewardFragment;
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.dorsaza.findthedifference.ui.fragments.RequestLevelFragment;

import java.time.Duration;

import levelsserver.LevelsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The back button. */
@RunWith(RobolectricTestRunner.class)
public class BackButtonTest {

    private static LevelsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        // Set before any activity is built so the app reads this server's address; it is cleared
        // afterwards so other test classes don't inherit it.
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("levels.api.url");
    }

    @Test
    public void backLeadsFromALinkedLevelToTheListIsIgnoredOnTheRewardGoesBackElsewhereAndClosesTheList()
            throws Exception {
        ActivityController<MainActivity> controller = startToTheList();
        MainActivity activity = controller.get();
        NavController navigation = MainActivity.Companion.navControllerOf(activity);
        // Delivers the link as a new intent to the running activity, as when the app is already
        // open, rather than starting a second one.
        controller.newIntent(link("findthedifference://level?id=3"));
        waitFor(() -> screen(activity) instanceof RequestLevelFragment);
        activity.onBackPressed();
        waitFor(() -> screen(activity) instanceof LevelsListFragment);

        navigation.navigate(R.id.aboutFragment);
        waitFor(() -> screen(activity) instanceof AboutFragment);
        activity.onBackPressed();
        waitFor(() -> screen(activity) instanceof LevelsListFragment);

        navigation.navigate(R.id.levelRewardFragment);
        waitFor(() -> screen(activity) instanceof LevelRewardFragment);
        activity.onBackPressed();
        // A second of simulated time passes before the check, so any delayed navigation caused by
        // the press would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen(activity) instanceof LevelRewardFragment);

        // Back does nothing on the reward screen, so the test leaves it through the controller
        // directly.
        navigation.popBackStack();
        waitFor(() -> screen(activity) instanceof LevelsListFragment);
        // Checked first, so the finishing state after the next press is known to come from that
        // press.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

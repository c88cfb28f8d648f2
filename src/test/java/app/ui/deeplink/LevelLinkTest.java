/*
 * Drives MainActivity with level links against a local LevelsServer. A link sent to the running
 * app must open the level screen, and tapping each stored difference of level 3 must lead to the
 * reward screen flagged as push navigation. That screen's small-reward button must return to the
 * levels list. A link to an unknown level must show an error dialog whose OK button returns to the
 * list. The public static helpers find the current navigation destination and pump the main looper
 * so other tests can reuse them.
 */
package app.ui.deeplink;

import static app.di.AppModulesTest.get;
import static org.robolectric.Shadows.shadowOf;
import static app.viewmodels.CoinRulesTest.idleUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.ui.activities.MainActivity;
import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.ui.fragments.LevelRewardFragment;
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.dorsaza.findthedifference.ui.fragments.RequestLevelFragment;
import com.dorsaza.findthedifference.ui.views.DifferenceView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import levelsserver.LevelsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A link to a level opens it. */
@RunWith(RobolectricTestRunner.class)
public class LevelLinkTest {

    /**
     * Started once for the class; its URL reaches the app through the levels.api.url property,
     * which is cleared again afterwards.
     */
    private static LevelsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("levels.api.url");
    }

    public static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * The current destination is the primary navigation fragment of the host fragment with id
     * nav_host_fragment.
     */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** As CoinRulesTest.idleUntil, with the main looper's clock moving on, for delayed posts. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round moves the looper's clock 100 ms, so a post delayed by 2 s comes due after
            // 20 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** Starts the app from its launcher intent and declines the sign-in offer, up to the levels list. */
    public static ActivityController<MainActivity> startToTheList() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The sign-in offer may or may not appear, so either outcome ends the wait.
        waitFor(() -> screen(controller.get()) instanceof LevelsListFragment || signInOffer(controller.get()) != null);
        if (signInOffer(controller.get()) != null) {
            // The dialog's view is created after the fragment is added, so later_button is looked
            // up only once the view exists.
            idleUntil(() -> signInOffer(controller.get()).getView() != null);
            click(signInOffer(controller.get()).requireView().findViewById(R.id.later_button));
        }
        waitFor(() -> screen(controller.get()) instanceof LevelsListFragment);
        return controller;
    }

    private static Fragment signInOffer(MainActivity activity) {
        Fragment screen = screen(activity);
        // The offer is a child fragment of the current screen, found by tag; null while there is
        // no screen.
        return screen == null ? null : screen.getChildFragmentManager().findFragmentByTag("GooglePlayAuthDialog");
    }

    /**
     * The given view must be a ViewGroup; the click goes to its first child, not to the container.
     */
    static void click(View button) {
        ((ViewGroup) button).getChildAt(0).performClick();
    }

    @Test
    public void aLinkSentToTheRunningAppOpensItsLevelWhichPlaysToTheRewardAndThenTheList() throws Exception {
        ActivityController<MainActivity> controller = startToTheList();
        MainActivity activity = controller.get();
        // Delivers the link to the already running activity instead of launching it anew.
        controller.newIntent(link("findthedifference://level?id=3"));
        idleUntil(() -> screen(activity) instanceof RequestLevelFragment);
        View level = screen(activity).requireView();
        // "Triangle" is the title expected for level 3 and shows its data has loaded.
        idleUntil(() -> "Triangle".equals(String.valueOf(((Toolbar) level.findViewById(R.id.toolbar)).getTitle())));

        DifferenceView picture = level.findViewById(R.id.original_view);
        picture.layout(0, 0, 640, 480); // the picture's own size, so a tap lands on the picture's x and y
        // The expected differences are read from the AppDatabase in the app's Koin container.
        for (CoordinateEntity difference : get(AppDatabase.class).levelCoordinateDao().getCoordinatesByLevel("3")) {
            // Each difference is tapped once at its stored x and y.
            picture.getOnTouchListener().invoke(picture, (float) difference.getX(), (float) difference.getY());
        }
        waitFor(() -> screen(activity) instanceof LevelRewardFragment);
        // Set because the level was reached through a link.
        assertTrue(screen(activity).requireArguments().getBoolean("push_navigation_extra"));

        click(screen(activity).requireView().findViewById(R.id.get_small_reward_button));
        waitFor(() -> screen(activity) instanceof LevelsListFragment);
    }

    @Test
    public void aLinkToAnUnknownLevelShowsTheErrorWhoseButtonLeadsToTheList() throws Exception {
        // Id 99 is passed in the launch intent of a new activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link("findthedifference://level?id=99"))
                .setup().get();
        // Waits for both the request screen and its error dialog.
        idleUntil(() -> screen(activity) instanceof RequestLevelFragment
                && screen(activity).getChildFragmentManager().findFragmentByTag("ErrorDialog") != null);
        Fragment error = screen(activity).getChildFragmentManager().findFragmentByTag("ErrorDialog");
        idleUntil(() -> error.getView() != null);
        click(error.requireView().findViewById(R.id.ok_button));
        waitFor(() -> screen(activity) instanceof LevelsListFragment);
    }
}

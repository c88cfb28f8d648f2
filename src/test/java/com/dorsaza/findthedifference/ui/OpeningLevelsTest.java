/*
 * Drives the levels list through the AppScreen helpers. Each test starts the app, answers the
 * first dialog with "Later", waits for the list, then taps level names. It checks which screen is
 * shown, the player's cash and the bought flag stored in the database. The cases are buying a
 * locked level, refusing the purchase when coins fall short, and the interstitial ad being used up
 * on the third opening.
 */
package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorsaza.findthedifference.ui.fragments.LevelFragment;
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a level on the list. */
@RunWith(RobolectricTestRunner.class)
public class OpeningLevelsTest extends AppScreen {

    /**
     * Waits for a row as well as the fragment, so that later taps by name find text already shown.
     */
    private void toTheList() throws Exception {
        start();
        tap("Later");
        settleUntil(() -> screen() instanceof LevelsListFragment && shows("Circle"));
    }

    /**
     * The row is awaited before the tap, because a tap by name can only land on shown text; the
     * method returns once the level fragment has replaced the list.
     */
    private void open(String level) throws Exception {
        settleUntil(() -> screen() instanceof LevelsListFragment && shows(level));
        tap(level);
        settleUntil(() -> screen() instanceof LevelFragment);
    }

    @Test
    public void aLockedLevelIsBoughtForTheOpenLevelCoinsAndOpens() throws Exception {
        toTheList();
        tap("Triangle");
        settleUntil(() -> shows("Open this level for 12 coins?"));
        tap("Open");
        settleUntil(() -> screen() instanceof LevelFragment);
        // The 12-coin price comes off the 50 start coins: 50 - 12 = 38. The cash and the bought
        // flag of level "3" are polled, since they may be written after the navigation.
        settleUntil(() -> cash() == 38 && database().levelCoordinateDao().getLevel("3").getBought());
    }

    @Test
    public void withTooFewCoinsALockedLevelOffersAVideo() throws Exception {
        toTheList();
        // Sets player 1's cash to 11, so the purchase cannot be paid and the video offer appears
        // instead.
        database().userDao().updateCash(1, 11);
        tap("Diamond");
        settleUntil(() -> shows("Not enough coins") && shows("Watch a video to get 7 coins."));
        assertFalse(database().levelCoordinateDao().getLevel("4").getBought());
    }

    @Test
    public void everyThirdOpeningShowsTheInterstitialFirst() throws Exception {
        toTheList();
        // The ad field is private, so reflection reads the instance held by the shown list
        // fragment, and the test watches its loaded state.
        Field field = LevelsListFragment.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitial = (InterstitialAd) field.get(screen());
        // The ad must be loaded first; otherwise the third opening would find nothing to show and
        // isLoaded would be false anyway.
        settleUntil(interstitial::isLoaded);
        open("Circle");
        assertTrue(interstitial.isLoaded());
        activity.onBackPressed();
        open("Square");
        assertTrue(interstitial.isLoaded());
        activity.onBackPressed();
        open("Circle");
        // The first two openings leave the loaded ad untouched; the third uses it, so isLoaded
        // turns false.
        assertFalse(interstitial.isLoaded());
    }
}

/*
 * Checks, on the app started as a device starts it, that the daily bonus is credited and that it
 * is not offered again after a restart. Both runs share one database, so the second start sees the
 * bonus already taken.
 */
package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertFalse;

import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily bonus. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest extends AppScreen {

    @Test
    public void theBonusIsCreditedWhenItsAnimationEndsAndShowsOncePerServerDay() throws Exception {
        start();
        tap("Later");
        // The tap needs the button laid out with a width, not just present.
        settleUntil(() -> shows("Get 6") && find("Get 6").getWidth() > 0);
        tap("Get 6");
        // The bonus adds 6 to the 50 start coins.
        settleUntil(() -> cash() == 56);

        controller.pause().stop().destroy();
        start();
        settleUntil(() -> screen() instanceof LevelsListFragment && shows("Circle"));
        // Half a second more on the main looper gives a delayed bonus dialog time to appear before
        // the check.
        long later = System.currentTimeMillis() + 500;
        settleUntil(() -> System.currentTimeMillis() > later);
        assertFalse(shows("Daily bonus"));
    }
}

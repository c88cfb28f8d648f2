/*
 * Checks the state a first start leaves once the dialog offering "Later" shows. The player has 50
 * coins and a daily-bonus date is stored. An ad banner view is the first child of its container,
 * and the app-open counter in the shared preferences reads one. The default of 0 in that last read
 * makes a missing key fail the check.
 */
package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import app.preferences.AppPreferences;

import com.dorsaza.findthedifference.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App and MainActivity start, and the splash makes the player from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppScreen {

    @Test
    public void theSplashCreatesThePlayerWithTheServersStartCoinsAndGoesOn() throws Exception {
        start();
        settleUntil(() -> shows("Later"));
        assertEquals(50, cash());
        assertNotNull(database().dailyBonusDao().getDateTime().getDate());
        ViewGroup banner = activity.findViewById(R.id.ad_view_container);
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
        assertEquals(1, AppPreferences.INSTANCE.getPreferences(activity).getInt("app_open_count_value", 0));
    }
}

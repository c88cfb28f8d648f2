/*
 * Starts the app past the first dialog, opens the shop from the plus icon and takes the video
 * offer; the 50 start coins must grow by 7 to 57.
 */
package com.dorsaza.findthedifference.ui;

import com.dorsaza.findthedifference.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's video. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest extends AppScreen {

    @Test
    public void theShopsVideoCreditsTheWatchVideoCoins() throws Exception {
        start();
        tap("Later");
        settleUntil(() -> shows("50"));
        activity.findViewById(R.id.plus_image_view).performClick();
        tap("Get 7");
        settleUntil(() -> cash() == 57);
    }
}

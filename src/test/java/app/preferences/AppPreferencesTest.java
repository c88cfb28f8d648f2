/*
 * Seeds a stored app version and an open count of 5, records a rating of 4 through handleRating,
 * then starts and stops the rate timer, and expects the open count to be 0 afterwards.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.viewmodels.RateDialogViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void aGivenRatingEndsTheRatePrompts() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences(context);
        preferences.edit().putInt("app_version_value", 29).putInt("app_open_count_value", 5).apply();

        AppPreferences.INSTANCE.handleRating(context, 4, "Nice");
        RateDialogViewModel rateDialog = new RateDialogViewModel();
        rateDialog.startRateTimer(context);
        rateDialog.stopTimer();

        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, preferences.getInt("app_open_count_value", -1));
    }
}

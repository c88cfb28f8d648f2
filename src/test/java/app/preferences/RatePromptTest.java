/*
 * Checks the timed rating prompt. With an open count of 3, starting the rate timer twice must
 * publish a dialog value no sooner than 13 s and within 20 s. Tapping the positive button of the
 * shown dialog must then store is_rated_value as true.
 */
package app.preferences;

import static app.di.AppModulesTest.get;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import app.viewmodels.RateDialogViewModel;

import com.dorsaza.findthedifference.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate prompt. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void fifteenSecondsOnTheListAfterThreeOpensAskForARatingAndTheAnswerIsRecorded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences(app);
        preferences.edit().putInt("app_open_count_value", 3).apply();
        RateDialogViewModel rate = get(RateDialogViewModel.class);
        long start = System.currentTimeMillis();
        rate.startRateTimer(app);
        rate.startRateTimer(app); // a second resume: its timer replaces the first, which stops
        // Polls in real time every 100 ms, running the main looper so values posted to it arrive,
        // and fails after 20 000 ms.
        while (rate.getRateDialog().getValue() == null) {
            assertTrue("no prompt", System.currentTimeMillis() - start < 20_000);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only a lower bound of 13 000 ms is checked, so the prompt must not appear right away.
        assertTrue(System.currentTimeMillis() - start >= 13_000);

        // The activity is built but not taken through its lifecycle; it is only handed to
        // showRateDialog.
        AppPreferences.INSTANCE.showRateDialog(Robolectric.buildActivity(MainActivity.class).get());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.getBoolean("is_rated_value", false));
    }
}

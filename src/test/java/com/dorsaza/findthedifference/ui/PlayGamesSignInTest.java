/*
 * Covers the two answers to the first-start dialog. "Later" stores that signing in was put off and
 * leads to the levels list. "Sign in" starts the sign-in activity for a result; the test builds
 * that activity under Robolectric from the captured intent and hands its result back to the main
 * activity. It then checks that the stored user is authorized and holds a Firebase user id.
 */
package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorsaza.findthedifference.database.appdb.models.user.UserEntity;
import com.dorsaza.findthedifference.ui.fragments.LevelsListFragment;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The Play Games dialog of a first start. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesSignInTest extends AppScreen {

    @Test
    public void laterGoesToTheLevelsList() throws Exception {
        start();
        tap("Later");
        settleUntil(() -> screen() instanceof LevelsListFragment && shows("Levels"));
        // The flag is read from player 1's row, so the choice is checked where it persists, not
        // only on screen.
        assertTrue(database().userDao().getUserById(1).getLaterAuth());
    }

    @Test
    public void signingInThroughTheSignInScreenSignsIntoFirebaseAndGoesToTheLevelsList() throws Exception {
        start();
        tap("Sign in");
        ShadowActivity shadow = shadowOf(activity);
        // The sign-in request is started asynchronously, so the test waits until Robolectric has
        // recorded it before taking it.
        settleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // Runs the sign-in activity from the very intent the app sent, then feeds its result code
        // and data back as the system would deliver them.
        Activity signIn = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        shadow.receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        settleUntil(() -> screen() instanceof LevelsListFragment);
        UserEntity user = database().userDao().getUserById(1);
        assertTrue(user.getAuthorized());
        assertFalse(user.getFirebaseUId().isEmpty());
    }
}

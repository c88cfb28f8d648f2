/*
 * Tests play on a level screen opened through LevelScreen, plus the hit test itself. The first
 * test finds one difference, then misses five times. Each miss must give a 100 ms vibration, and
 * the hint message may appear only after the fifth. The test then checks that zooming or panning
 * one picture is mirrored on the other. The second test signs a player into Firebase, finds a
 * difference and reads the server's record back over HTTP. The third calls
 * DiffRingGeometry.hitTest on a hand-built level and view.
 */
package com.dorsaza.findthedifference.ui.fragments;

import static app.di.AppModulesTest.get;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.coordinate;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.foundMarks;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.idleUntil;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.ring;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.rings;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.tap;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.ring.geometry.DiffRingGeometry;
import app.viewmodels.ProfileViewModel;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;
import com.dorsaza.findthedifference.ui.views.DifferenceView;
import com.dorsaza.findthedifference.ui.views.ZoomView;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Playing a level. */
@RunWith(RobolectricTestRunner.class)
public class PlayingALevelTest extends LevelScreen {

    /** Level "Circle": differences at (320, 240) delta 40, (140, 90) and (500, 380) delta 30. */
    @Test
    public void aTapInADifferenceMarksItOnBothPicturesAndMissesVibrateUpToTheHintMessage() throws Exception {
        LevelScreen.startOnTheLevelsList();
        View screen = LevelScreen.open("1").requireView();
        DifferenceView original = screen.findViewById(R.id.original_view);
        DifferenceView changed = screen.findViewById(R.id.diff_view);
        assertEquals("Circle", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("50", text(screen, R.id.cash_text_view));
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.diff_count_view)).getChildCount());
        assertEquals(0, foundMarks(screen));

        // A tap 39 picture pixels off the centre on each axis still counts as finding the
        // difference.
        tap(changed, 320 + 39, 240 - 39);
        idleUntil(() -> coordinate("101").getFound() && foundMarks(screen) == 1);
        // A tap marks the coordinate as found by the user, unlike a hint.
        assertTrue(coordinate("101").getByUser());
        assertEquals(Collections.singletonList(ring(original, 320, 240)), rings(original));
        assertEquals(Collections.singletonList(ring(changed, 320, 240)), rings(changed));

        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        LevelFragment level = (LevelFragment) LevelScreen.current();
        for (int miss = 1; miss <= 5; miss++) {
            assertNull(level.getChildFragmentManager().findFragmentByTag("HintMessageDialog"));
            shadowOf(vibrator).reset();
            // (20, 460) lies away from every difference of this level. The tapped picture
            // alternates between the changed one on odd misses and the original on even ones, so
            // misses on both count toward the hint message.
            tap(miss % 2 == 0 ? original : changed, 20, 460);
            // The shadow was reset before this tap, so 100 is this miss's vibration alone.
            assertEquals(100, shadowOf(vibrator).getMilliseconds());
        }
        idleUntil(() -> level.getChildFragmentManager().findFragmentByTag("HintMessageDialog") != null);
        assertEquals(1, foundMarks(screen));
        assertFalse(coordinate("102").getFound());

        ZoomView originalZoom = screen.findViewById(R.id.original_view_container);
        ZoomView changedZoom = screen.findViewById(R.id.diff_view_container);
        // Zooming one picture and panning the other checks the sync both ways: the changed picture
        // must follow the original's zoom, and the original must follow the changed picture's pan.
        originalZoom.zoomTo(2f, false);
        changedZoom.panBy(-40f, -30f, false);
        idleUntil(() -> true);
        assertEquals(2f, changedZoom.getZoom(), 0.01f);
        assertEquals(changedZoom.getPanX(), originalZoom.getPanX(), 0.5f);
        assertEquals(changedZoom.getPanY(), originalZoom.getPanY(), 0.5f);
    }

    /** The server's record of a player's differences, as the app would read them back. */
    private static JsonArray serverCoordinates(String uid) throws Exception {
        // Asks the server for the player's differences, sending the Firebase uid in the GpgToken
        // header.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/fin/v1/get_levels").openConnection();
        connection.setRequestProperty("GpgToken", uid);
        try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // A body without a "result" object or a "coordinates" array makes this throw.
            return JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("coordinates");
        }
    }

    @Test
    public void aDifferenceASignedInPlayerFindsReachesTheServer() throws Exception {
        LevelScreen.startOnTheLevelsList();
        LiveData<Boolean> signedIn = get(ProfileViewModel.class)
                .firebaseSignIn(Storage.signIn(RuntimeEnvironment.getApplication(), "web-client"));
        // Observing forever keeps the sign-in LiveData active, so its result can be polled.
        signedIn.observeForever(value -> { });
        idleUntil(() -> Boolean.TRUE.equals(signedIn.getValue()));
        // The uid stored by the sign-in is the one the server keys the player's differences by.
        String uid = LevelScreen.database().userDao().getFirebaseUid();
        View screen = LevelScreen.open("1").requireView();

        tap(screen.findViewById(R.id.original_view), 140, 90);
        // The upload is asynchronous, so the server is polled until it holds exactly difference
        // 102 as found. Checked exceptions are rethrown unchecked because a BooleanSupplier cannot
        // throw them.
        idleUntil(() -> {
            try {
                JsonArray sent = serverCoordinates(uid);
                return sent.size() == 1 && sent.get(0).getAsJsonObject().get("coordinate_cms_id").getAsString().equals("102")
                        && sent.get(0).getAsJsonObject().get("found").getAsBoolean();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A difference at (320, 240), delta 40, of a 640 x 480 picture shown at twice its size. */
    @Test
    public void aTapHitsADifferenceOnItsSquaresEdgeAndMissesJustOutside() {
        CoordinateEntity coordinate = new CoordinateEntity();
        coordinate.setCoordinateId("101");
        coordinate.setX(320);
        coordinate.setY(240);
        coordinate.setDelta(40);
        Level level = new Level();
        level.setWidth(640);
        level.setHeight(480);
        level.setCoordinates(Collections.singletonList(coordinate));
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is twice the picture's size, so the difference's centre (320, 240) lands at
        // view point (640, 480).
        view.layout(0, 0, 1280, 960);

        // The result carries the centre in view pixels and the delta of 40 unscaled. (680, 520) is
        // 40 view pixels from that centre on both axes, the square's corner, and still hits.
        assertEquals(new DiffRingGeometry.DiffRingData(640, 480, 40f, "101"),
                DiffRingGeometry.Companion.hitTest(view, level, 680f, 520f));
        // (600, 440) is the opposite corner, 40 below the centre on both axes.
        assertEquals("101", DiffRingGeometry.Companion.hitTest(view, level, 600f, 440f).getId());
        // One pixel past the right edge misses, even on the centre row.
        assertNull(DiffRingGeometry.Companion.hitTest(view, level, 681f, 480f));
        // One pixel past the top edge misses, even on the centre column.
        assertNull(DiffRingGeometry.Companion.hitTest(view, level, 640f, 439f));
    }
}

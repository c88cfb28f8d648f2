package com.dorsaza.findthedifference.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.ring.geometry.DiffRingGeometry;

import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: playing a level. */
@RunWith(RobolectricTestRunner.class)
public class PlayingALevelTest {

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
        view.layout(0, 0, 1280, 960);

        assertEquals(new DiffRingGeometry.DiffRingData(640, 480, 40f, "101"),
                DiffRingGeometry.Companion.hitTest(view, level, 680f, 520f));
        assertEquals("101", DiffRingGeometry.Companion.hitTest(view, level, 600f, 440f).getId());
        assertNull(DiffRingGeometry.Companion.hitTest(view, level, 681f, 480f));
        assertNull(DiffRingGeometry.Companion.hitTest(view, level, 640f, 439f));
    }
}

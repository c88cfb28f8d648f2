package com.dorsaza.findthedifference.ui.fragments;

import static app.di.AppModulesTest.get;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.viewmodels.CoinRulesTest;
import app.viewmodels.SplashScreenViewModel;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.ui.activities.MainActivity;
import com.dorsaza.findthedifference.ui.views.DifferenceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import levelsserver.LevelsServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The level screen as the app reaches it: a player made as the splash and list screens make one,
 * who put signing in off, MainActivity on the levels list, then the level opened as the list
 * opens it. The clock moves on while waiting, so delayed work (taps, rings, navigation) runs.
 * The tests of a level extend it: it runs the levels server stand-in and stops Koin after each.
 */
class LevelScreen {

    static LevelsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @After
    public void stopApp() {
        GlobalContextExtKt.stopKoin();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("levels.api.url");
    }

    static MainActivity activity;

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    static AppDatabase database() {
        return get(AppDatabase.class);
    }

    static int cash() {
        return database().userDao().getCash();
    }

    static CoordinateEntity coordinate(String id) {
        return database().levelCoordinateDao().findCoordinateById(id);
    }

    static Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static MainActivity startOnTheLevelsList() throws Exception {
        CoinRulesTest.newPlayerWithLevels();
        get(SplashScreenViewModel.class).setAuthLater();
        idleUntil(() -> database().userDao().getUserById(1L).getLaterAuth());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> current() instanceof LevelsListFragment && current().isResumed());
        return activity;
    }

    /** Opens the level as the list does, and waits for both its pictures. */
    static LevelFragment open(String levelId) throws Exception {
        Bundle args = new Bundle();
        args.putString("level_id_extra", levelId);
        activity.getNavController().navigate(R.id.levelFragment, args);
        idleUntil(() -> current() instanceof LevelFragment && current().isResumed()
                && pictureShown(current().requireView().findViewById(R.id.original_view))
                && pictureShown(current().requireView().findViewById(R.id.diff_view)));
        return (LevelFragment) current();
    }

    static boolean pictureShown(View differenceView) {
        View image = differenceView.findViewById(R.id.image_view);
        return image.getAlpha() == 1f;
    }

    /**
     * A tap at a point of the level's picture (640 x 480), through the picture's paint view; a
     * tap within 300 ms (wall clock) of the last one on the same picture would cancel it as a
     * double tap.
     */
    static void tap(DifferenceView view, int x, int y) throws InterruptedException {
        Thread.sleep(310);
        View paint = view.findViewById(R.id.paint_view);
        float viewX = x * view.getWidth() / 640f;
        float viewY = y * view.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The rings a picture draws, as "x,y". */
    static List<String> rings(View differenceView) {
        Canvas canvas = new Canvas();
        differenceView.findViewById(R.id.paint_view).draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> rings = new ArrayList<>();
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent circle = shadow.getDrawnCircle(i);
            rings.add((int) circle.centerX + "," + (int) circle.centerY);
        }
        return rings;
    }

    /** Where a difference's ring lies in a picture. */
    static String ring(View differenceView, int x, int y) {
        return differenceView.getWidth() * x / 640 + "," + differenceView.getHeight() * y / 480;
    }

    static int foundMarks(View root) {
        ViewGroup counter = root.findViewById(R.id.diff_count_view);
        int found = 0;
        for (int i = 0; i < counter.getChildCount(); i++) {
            android.widget.ImageView mark = (android.widget.ImageView) counter.getChildAt(i);
            if (shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_found) found++;
        }
        return found;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of one of the app's buttons (ButtonPrimary and the like). */
    static String buttonText(View root, int id) {
        return text(root.findViewById(id), R.id.button_text);
    }

    /**
     * Taps one of the app's buttons as a finger does (ButtonPrimary and the like take clicks on
     * their inner root), so a disabled button takes none.
     */
    static void click(View root, int id) {
        View button = root.findViewById(id);
        View target = button instanceof ViewGroup ? ((ViewGroup) button).getChildAt(0) : button;
        long now = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog the level screen shows, by its tag, once shown. */
    static View dialog(String tag) throws InterruptedException {
        Fragment level = current();
        idleUntil(() -> level.getChildFragmentManager().findFragmentByTag(tag) != null
                && level.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return level.getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** Opens the hints, with no other dialog left open. */
    static View hints() throws InterruptedException {
        for (Fragment shown : current().getChildFragmentManager().getFragments()) {
            ((androidx.fragment.app.DialogFragment) shown).dismiss();
        }
        current().getChildFragmentManager().executePendingTransactions();
        click(current().requireView(), R.id.hint_button);
        return dialog("HintDialog");
    }
}

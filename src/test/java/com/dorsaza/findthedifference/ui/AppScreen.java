package com.dorsaza.findthedifference.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.ui.activities.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import levelsserver.LevelsServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app as a device starts it (App, then MainActivity from its launcher intent) against the
 * levels server stand-in; the screen is read and tapped by the texts it shows, in every window.
 * Native graphics measure the texts, so views wrapping them get their real sizes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppScreen {

    protected static LevelsServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("levels.api.url");
    }

    @After
    public void stopApp() {
        GlobalContextExtKt.stopKoin();
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** Lets the main looper run, its clock going on a frame at a time, until the condition holds. */
    protected static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(2);
        }
    }

    protected static AppDatabase database() {
        return app.di.AppModulesTest.get(AppDatabase.class);
    }

    protected static int cash() {
        return database().userDao().getCash();
    }

    /** The fragment the navigation host shows now. */
    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static View find(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = find(windows.getRootView(name), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean shows(String text) {
        return find(text) != null;
    }

    /**
     * Taps the text as a finger would, once it is laid out: the click goes to the nearest
     * clickable view holding it.
     */
    protected static void tap(String text) throws InterruptedException {
        settleUntil(() -> shows(text) && find(text).isLaidOut());
        View view = find(text);
        while (!view.isClickable()) {
            assertTrue(text + " is not clickable", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        view.performClick();
    }
}

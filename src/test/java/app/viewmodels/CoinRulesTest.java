/*
 * Checks how coins are spent and earned, through the view models and database taken from Koin,
 * against the local levels server. A new player is made before each test by running the splash and
 * levels-list view models in order. Nothing is awaited directly. idleUntil runs the main looper
 * and polls the database or a LiveData until the expected value shows, or ten seconds pass. answer
 * and newPlayerWithLevels are public static, so other test classes build their players the same
 * way.
 */
package app.viewmodels;

import static app.di.AppModulesTest.get;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.api.ApiResponse;
import app.network.api.ResultState;

import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;
import com.dorsaza.findthedifference.database.appdb.models.levels.Level;

import java.util.function.BooleanSupplier;

import levelsserver.LevelsServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin rules through the view models Koin builds, on the levels server stand-in's settings:
 * start 50, a level 12, a video 7, the first hint 2, a skip 9, the daily bonus 6.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinRulesTest {

    /**
     * One server serves every test in the class; it starts before the first test and stops after
     * the last.
     */
    private static LevelsServer server;
    private LevelsListFragmentViewModel list;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LevelsServer.start();
        // The API address is set before any test builds its view models, so they reach this
        // server.
        System.setProperty("levels.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps a later class from being pointed at this stopped server.
        System.clearProperty("levels.api.url");
    }

    private static AppDatabase database() {
        return get(AppDatabase.class);
    }

    private static boolean cashIs(int cash) {
        return database().userDao().getCash() == cash;
    }

    private static Level level(String id) {
        return database().levelCoordinateDao().getLevel(id);
    }

    /**
     * The condition is checked first, so a condition that already holds returns at once. Each
     * round runs the main looper's pending tasks and sleeps 5 ms so background threads can move
     * on; after 10 seconds the assertion fails with "timed out".
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    public static <T> void answer(LiveData<ApiResponse<T>> liveData) throws InterruptedException {
        // An empty permanent observer keeps the LiveData active, so its value is delivered while
        // the test waits.
        liveData.observeForever(value -> { });
        // The wait ends on a value whose status is not WAIT, so an error result ends it too;
        // callers check the outcome themselves.
        idleUntil(() -> liveData.getValue() != null && liveData.getValue().getStatus() != ResultState.WAIT);
    }

    /** A new player, as the splash and the levels list screens make one. */
    @Before
    public void newPlayer() throws Exception {
        list = newPlayerWithLevels();
    }

    /**
     * Each step waits for the one before it: settings, server date and time, the user's creation
     * (confirmed when confirmState turns true), then the levels.
     */
    public static LevelsListFragmentViewModel newPlayerWithLevels() throws Exception {
        SplashScreenViewModel splash = get(SplashScreenViewModel.class);
        answer(splash.fetchSettings());
        answer(splash.fetchDateTime());
        splash.createUser();
        idleUntil(() -> Boolean.TRUE.equals(splash.getConfirmState().getValue()));
        LevelsListFragmentViewModel list = get(LevelsListFragmentViewModel.class);
        answer(list.fetchLevels());
        return list;
    }

    @Test
    public void aNewPlayerHasTheStartCoins() throws Exception {
        idleUntil(() -> cashIs(50));
    }

    @Test
    public void aLockedLevelIsBoughtForCoinsOnlyWhenThePlayerHasEnough() throws Exception {
        // Level 3 costs 12 and the player has 50, so opening it offers the level to buy.
        list.openLevel(level("3"));
        idleUntil(() -> list.getLevelToOpen().getValue() != null);
        list.buyLevel(list.getLevelToOpen().getValue());
        // Buying costs 12, so 50 becomes 38, and level 3 is stored as bought.
        idleUntil(() -> cashIs(38) && level("3").getBought());

        // Clearing the offer lets the assertNull below prove that level 4 was not offered, rather
        // than see level 3 left over.
        list.getLevelToOpen().setValue(null);
        // The cash becomes 11, one coin short of the 12 a level costs.
        database().userDao().updateCash(1, 11);
        list.openLevel(level("4"));
        idleUntil(() -> Boolean.TRUE.equals(list.getNotEnoughCoins().getValue()));
        assertNull(list.getLevelToOpen().getValue());
        assertFalse(level("4").getBought());
    }

    @Test
    public void aRevealedHintCostsItsPriceAndASkipCostsTheSkipPrice() throws Exception {
        // Koin builds the game view model for level "1"; observing the load LiveData makes the
        // level load.
        LevelViewModel game = get(LevelViewModel.class, "1");
        game.getLoadLevelLiveData().observeForever(value -> { });
        idleUntil(() -> game.getLevel() != null);
        LiveData<CoordinateEntity> hint = game.getNextUnFoundCoordinateLiveData();
        hint.observeForever(new Observer<CoordinateEntity>() {
            @Override
            public void onChanged(CoordinateEntity value) {
                // The observer removes itself after the first value, so only one hint is revealed
                // and only the first hint's price of 2 is paid: 50 becomes 48.
                hint.removeObserver(this);
            }
        });
        idleUntil(() -> cashIs(48));

        game.findAllCoordinates();
        // Finding every coordinate is the skip, costing 9: 48 becomes 39, and level 1's
        // coordinates all end up found.
        idleUntil(() -> cashIs(39) && level("1").getCoordinates().stream().allMatch(CoordinateEntity::getFound));
    }

    @Test
    public void aWatchedVideoAddsTheVideoCoins() throws Exception {
        list.updateCashByVideo();
        // A watched video adds 7: 50 becomes 57.
        idleUntil(() -> cashIs(57));
    }

    @Test
    public void theDailyBonusIsGivenOncePerServerDay() throws Exception {
        MutableLiveData<Boolean> allowed = list.isDailyBonusAllowed();
        idleUntil(() -> allowed.getValue() != null);
        assertTrue(allowed.getValue());
        list.bonusHasBeenGotten();
        // The bonus adds 6: 50 becomes 56.
        idleUntil(() -> cashIs(56));

        // The cash and the day's record are written by two coroutines: ask until the record is in.
        boolean allowedAgain = true;
        // Up to 100 fresh queries are made, and the loop stops at the first one that says false.
        for (int i = 0; i < 100 && allowedAgain; i++) {
            MutableLiveData<Boolean> again = list.isDailyBonusAllowed();
            idleUntil(() -> again.getValue() != null);
            allowedAgain = again.getValue();
        }
        assertFalse(allowedAgain);
    }
}

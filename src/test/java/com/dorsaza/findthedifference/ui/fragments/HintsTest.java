package com.dorsaza.findthedifference.ui.fragments;

import static app.di.AppModulesTest.get;
import static app.viewmodels.CoinRulesTest.idleUntil;
import static app.viewmodels.CoinRulesTest.newPlayerWithLevels;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.viewmodels.LevelViewModel;

import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import levelsserver.LevelsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: hints, on the levels server stand-in's settings (find tiers 2, 4, 6, 8, 10; skip 9). */
@RunWith(RobolectricTestRunner.class)
public class HintsTest {

    private static LevelsServer server;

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

    private static long shownByHint(LevelViewModel game) {
        return game.getLevel().getCoordinates().stream().filter(c -> c.getFound() && !c.getByUser()).count();
    }

    /** Level "Triangle" has five differences; each one shown moves the next hint to the next tier. */
    @Test
    public void theFindCostRisesATierWithEachHintShownAndTheSkipCostStays() throws Exception {
        newPlayerWithLevels();
        LevelViewModel game = get(LevelViewModel.class, "3");
        game.getLoadLevelLiveData().observeForever(level -> { });
        game.getLoadCoordinatesLiveData().observeForever(coordinates -> { });
        idleUntil(() -> game.getLevel() != null && game.getLevel().getCoordinates() != null);
        int[] cost = {2, 4, 6, 8, 10, 2};
        int cash = 50;
        for (int shown = 0; shown <= 5; shown++) {
            int expectedCash = cash;
            idleUntil(() -> get(AppDatabase.class).userDao().getCash() == expectedCash);
            assertEquals(cost[shown], game.getFindCoinCost());
            assertEquals(9, game.getSkipCoinCost());
            if (shown == 5) {
                break;
            }
            LiveData<CoordinateEntity> hint = game.getNextUnFoundCoordinateLiveData();
            hint.observeForever(new Observer<CoordinateEntity>() {
                @Override
                public void onChanged(CoordinateEntity value) {
                    hint.removeObserver(this);
                }
            });
            int nowShown = shown + 1;
            idleUntil(() -> shownByHint(game) == nowShown);
            cash -= cost[shown];
        }
    }
}

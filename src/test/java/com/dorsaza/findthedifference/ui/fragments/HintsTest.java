/*
 * Covers a level's hint dialog in two ways. The first test works through the level screen. It
 * reads the button prices and spends coins on showing one difference and on skipping the level. It
 * also checks that with too little cash the skip opens the shop and changes nothing. The second
 * drives the level view model for level "3" directly, revealing one difference at a time. After
 * each reveal it checks the find price and the unchanged skip price.
 */
package com.dorsaza.findthedifference.ui.fragments;

import static app.di.AppModulesTest.get;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.buttonText;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.cash;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.click;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.coordinate;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.dialog;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.foundMarks;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.hints;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.ring;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.rings;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.text;
import static app.viewmodels.CoinRulesTest.idleUntil;
import static app.viewmodels.CoinRulesTest.newPlayerWithLevels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.viewmodels.LevelViewModel;

import com.dorsaza.findthedifference.R;
import com.dorsaza.findthedifference.database.AppDatabase;
import com.dorsaza.findthedifference.database.appdb.models.levels.CoordinateEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hints, on the levels server stand-in's settings (find tiers 2, 4, 6, 8, 10; skip 9). */
@RunWith(RobolectricTestRunner.class)
public class HintsTest extends LevelScreen {

    /** Level "Square": four differences, the first at (180, 100); 50 coins. */
    @Test
    public void aHintShowsOneDifferenceOrSkipsTheLevelForItsCostAndOpensTheShopWhenCoinsAreShort() throws Exception {
        LevelScreen.startOnTheLevelsList();
        View screen = LevelScreen.open("2").requireView();
        View original = screen.findViewById(R.id.original_view);
        View changed = screen.findViewById(R.id.diff_view);
        View hints = hints();
        assertEquals("Use 2", buttonText(hints, R.id.find_diff_button));
        assertEquals("Use 9", buttonText(hints, R.id.finish_level_button));
        click(hints, R.id.find_diff_button);
        // 50 - 2 = 48 after the find hint; the revealed difference, id 201, is found but not by
        // the user, and its ring sits at the same point on both pictures.
        LevelScreen.idleUntil(() -> cash() == 48 && foundMarks(screen) == 1);
        assertFalse(coordinate("201").getByUser());
        assertEquals(Collections.singletonList(ring(original, 180, 100)), rings(original));
        assertEquals(Collections.singletonList(ring(changed, 180, 100)), rings(changed));

        click(hints(), R.id.help_button);
        dialog("HintMessageDialog");

        // 8 coins is below the skip price of 9, so the skip must open the shop and leave the cash
        // and the next difference, id 202, untouched.
        LevelScreen.database().userDao().updateCash(1, 8);
        // Waits for the screen's cash label, so the button is pressed only after the level screen
        // shows the new cash.
        LevelScreen.idleUntil(() -> text(screen, R.id.cash_text_view).equals("8"));
        click(hints(), R.id.finish_level_button);
        dialog("ShopFragment_TAG");
        assertEquals(8, cash());
        assertFalse(coordinate("202").getFound());

        LevelScreen.database().userDao().updateCash(1, 50);
        LevelScreen.idleUntil(() -> text(screen, R.id.cash_text_view).equals("50"));
        click(hints(), R.id.finish_level_button);
        // With 50 coins the skip costs 9: 50 - 9 = 41, and all four differences then show as
        // found.
        LevelScreen.idleUntil(() -> cash() == 41 && foundMarks(screen) == 4);
    }

    private static long shownByHint(LevelViewModel game) {
        // Differences found but not by the user are the ones the hints revealed.
        return game.getLevel().getCoordinates().stream().filter(c -> c.getFound() && !c.getByUser()).count();
    }

    /** Level "Triangle" has five differences; each one shown moves the next hint to the next tier. */
    @Test
    public void theFindCostRisesATierWithEachHintShownAndTheSkipCostStays() throws Exception {
        newPlayerWithLevels();
        LevelViewModel game = get(LevelViewModel.class, "3");
        // Observing forever keeps both LiveData active, so the level and its coordinates load
        // without a lifecycle owner.
        game.getLoadLevelLiveData().observeForever(level -> { });
        game.getLoadCoordinatesLiveData().observeForever(coordinates -> { });
        idleUntil(() -> game.getLevel() != null && game.getLevel().getCoordinates() != null);
        // Expected find prices for 0 to 5 shown differences: the tiers 2, 4, 6, 8, 10, then 2
        // again once all five are shown.
        int[] cost = {2, 4, 6, 8, 10, 2};
        int cash = 50;
        for (int shown = 0; shown <= 5; shown++) {
            int expectedCash = cash;
            // A fresh final copy each turn, because the lambda cannot capture the changing cash;
            // after two hints it is 50 - 2 - 4 = 44.
            idleUntil(() -> get(AppDatabase.class).userDao().getCash() == expectedCash);
            assertEquals(cost[shown], game.getFindCoinCost());
            assertEquals(9, game.getSkipCoinCost());
            if (shown == 5) {
                break;
            }
            LiveData<CoordinateEntity> hint = game.getNextUnFoundCoordinateLiveData();
            // The observer removes itself when its first value arrives, so each turn's LiveData is
            // observed for one value only.
            hint.observeForever(new Observer<CoordinateEntity>() {
                @Override
                public void onChanged(CoordinateEntity value) {
                    hint.removeObserver(this);
                }
            });
            int nowShown = shown + 1;
            // The reveal lands asynchronously, so the loop waits for the hint-shown count to grow
            // by one before lowering the expected cash.
            idleUntil(() -> shownByHint(game) == nowShown);
            cash -= cost[shown];
        }
    }
}

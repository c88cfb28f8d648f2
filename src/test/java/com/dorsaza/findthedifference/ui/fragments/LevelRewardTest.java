/*
 * Plays a level to its end and checks the reward screen that follows. rewardScreen waits until the
 * reward fragment is current and resumed, checks both button labels and the coin icon, and returns
 * its view. The first test finds the three differences of level "1" by tapping and takes the small
 * reward. It then checks the cash and the list's found marks, and that reopening the level shows
 * every difference with the hint button gone. The second test skips level "2" through the hints
 * and takes the video reward.
 */
package com.dorsaza.findthedifference.ui.fragments;

import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.buttonText;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.cash;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.click;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.current;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.foundMarks;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.hints;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.idleUntil;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.rings;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.tap;
import static com.dorsaza.findthedifference.ui.fragments.LevelScreen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaza.findthedifference.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward screen, on the levels server stand-in's settings (no video 5, video 10). */
@RunWith(RobolectricTestRunner.class)
public class LevelRewardTest extends LevelScreen {

    private static View rewardScreen() throws InterruptedException {
        // The fragment must be resumed as well as current before its buttons are read.
        idleUntil(() -> current() instanceof LevelRewardFragment && current().isResumed());
        View reward = current().requireView();
        assertEquals("Get 10", buttonText(reward, R.id.get_big_reward_button));
        assertEquals("Get 5", buttonText(reward, R.id.get_small_reward_button));
        // the coin shows in the icon slot, after the text
        assertEquals(View.VISIBLE, reward.findViewById(R.id.get_big_reward_button).findViewById(R.id.button_icon).getVisibility());
        return reward;
    }

    /** Level "Circle": differences at (320, 240), (140, 90) and (500, 380). */
    @Test
    public void aFinishedLevelLeadsToTheRewardWhoseSmallButtonCreditsAndReturnsToTheListWithTheLevelDone() throws Exception {
        LevelScreen.startOnTheLevelsList();
        View screen = LevelScreen.open("1").requireView();
        // Taps go to both pictures, so finds on either one count toward finishing the level.
        tap(screen.findViewById(R.id.diff_view), 320, 240);
        tap(screen.findViewById(R.id.original_view), 140, 90);
        tap(screen.findViewById(R.id.diff_view), 500, 380);

        click(rewardScreen(), R.id.get_small_reward_button);
        // The small reward of 5 on the 50 start coins gives 55.
        idleUntil(() -> current() instanceof LevelsListFragment && current().isResumed() && cash() == 55);
        View list = current().requireView();
        // The stored cash and the list's label update separately, so the label is waited for on
        // its own.
        idleUntil(() -> text(list, R.id.cash_text_view).equals("55"));
        RecyclerView levels = list.findViewById(R.id.differences_recycler_view);
        // Three found marks on the first row mean level "1" is counted as done in the list.
        idleUntil(() -> levels.getChildCount() > 0 && foundMarks(levels.getChildAt(0)) == 3);

        View again = LevelScreen.open("1").requireView();
        // A finished level hides the hint button.
        assertEquals(View.GONE, again.findViewById(R.id.hint_button).getVisibility());
        idleUntil(() -> foundMarks(again) == 3 && rings(again.findViewById(R.id.original_view)).size() == 3
                && rings(again.findViewById(R.id.diff_view)).size() == 3);
    }

    @Test
    public void theVideoButtonCreditsTheVideoRewardAfterTheVideoAndReturnsToTheList() throws Exception {
        LevelScreen.startOnTheLevelsList();
        LevelScreen.open("2");
        click(hints(), R.id.finish_level_button);
        // The skip costs 9, so 50 - 9 = 41; it ends the level, which leads to the reward screen.
        idleUntil(() -> cash() == 41);

        click(rewardScreen(), R.id.get_big_reward_button);
        // The video reward of 10 on 41 coins gives 51.
        idleUntil(() -> current() instanceof LevelsListFragment && current().isResumed() && cash() == 51);
    }
}

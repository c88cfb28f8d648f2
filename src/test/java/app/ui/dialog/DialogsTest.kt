/*
 * Checks that the game's dialogs show what they are given and report each button to the listener
 * or callback passed to their show method. Each test shows a dialog on the activity's fragment
 * manager and runs the main looper so the dialog's view exists. It then clicks buttons and records
 * every callback as a string in the shared calls list. At the end it compares that list, or the
 * view handed back, with what the click should produce.
 */
package app.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorsaza.findthedifference.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application runs here, so the tests need none of the app's own start-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogsTest {

    private lateinit var activity: FragmentActivity
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time and
     * holds callbacks in the order they fire.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit dialog transactions.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun shown(tag: String): View {
        // A dialog's show only queues its fragment transaction; idling the main looper commits it,
        // so the fragment and its view exist before the lookup. Without a view, requireView
        // throws.
        shadowOf(Looper.getMainLooper()).idle()
        // If no fragment carries the tag, the cast fails, so a dialog that never appeared fails
        // the test here.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).requireView()
    }

    /**
     * The id names a container, and the click goes to its first child; idling afterwards lets the
     * dismissal and the listener calls run before the caller asserts.
     */
    private fun click(view: View, id: Int) {
        (view.findViewById<View>(id) as android.view.ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hintDialogButtonsReachTheLevelsListener() {
        // onHelpClicked is never clicked, so any "help" entry would break the expected list.
        val listener = object : HintDialog.HintDialogListener {
            override fun onSkipClicked() { calls += "skip" }
            override fun onShowOneClicked() { calls += "show one" }
            override fun onHelpClicked() { calls += "help" }
        }
        // The dialog is shown again before the second click, so each button is clicked on its own
        // fresh dialog.
        HintDialog.show(activity.supportFragmentManager, 3, 8, true, true, listener)
        click(shown("HintDialog"), R.id.find_diff_button)
        HintDialog.show(activity.supportFragmentManager, 3, 8, true, true, listener)
        click(shown("HintDialog"), R.id.finish_level_button)
        // Order matters: find_diff_button gives "show one" and finish_level_button gives "skip",
        // in click order.
        assertEquals(listOf("show one", "skip"), calls)
    }

    @Test
    fun openLevelDialogReportsOnlyTheOpenChoice() {
        val listener = object : OpenLevelDialog.OpenLevelListener {
            override fun onOpenClicked() { calls += "open" }
        }
        OpenLevelDialog.show(activity.supportFragmentManager, 30, "Forest", listener)
        var view = shown("OpenLevelDialog")
        assertEquals("Forest", (view.findViewById<View>(R.id.title) as TextView).text)
        // The message is the open_level_message string formatted with the 30 passed to show.
        assertEquals(activity.getString(R.string.open_level_message, 30), (view.findViewById<View>(R.id.message) as TextView).text)
        // Refusing closes the dialog without calling the listener; the next line proves the
        // fragment is gone.
        click(view, R.id.refuse_button)
        assertNull(activity.supportFragmentManager.findFragmentByTag("OpenLevelDialog"))
        OpenLevelDialog.show(activity.supportFragmentManager, 30, "Forest", listener)
        click(shown("OpenLevelDialog"), R.id.get_button)
        // Only the get button reached the listener, so the refusal left no entry.
        assertEquals(listOf("open"), calls)
    }

    @Test
    fun errorDialogShowsItsMessageAndCallsBackOnOk() {
        ErrorDialog.show(activity.supportFragmentManager, "Level not found") { calls += "ok" }
        val view = shown("ErrorDialog")
        assertEquals("Level not found", (view.findViewById<View>(R.id.message) as TextView).text)
        click(view, R.id.ok_button)
        assertEquals(listOf("ok"), calls)
    }

    @Test
    fun dailyBonusDialogHandsItsButtonToTheAnimation() {
        var animated: View? = null
        // The callback receives a view; the test records it to check which view is handed over.
        DailyBonusDialog.show(activity.supportFragmentManager, 20) { animated = it }
        val view = shown("DailyBonusDialog")
        click(view, R.id.get_reward_button)
        // The view handed to the callback must be the very get_reward_button instance in the
        // dialog, not a copy or another view.
        assertSame(view.findViewById(R.id.get_reward_button), animated)
    }
}
